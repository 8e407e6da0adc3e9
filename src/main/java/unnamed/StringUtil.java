package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The client's fonts.
 */
public final class StringUtil {
    public static final TextRenderer font = new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xffffff);
    public static final TextRenderer[] fonts = {
            font,
            new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0x000000) };
    public static final TextRenderer[] titleFonts = {
            new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0xffd040) };
}
