package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * The client's fonts.
 */
public final class StringUtil {
    /** Splits text at each delimiter; a trailing delimiter adds no empty part. */
    public static String[] split(String text, String delimiter) {
        Vector parts = new Vector();
        int start = 0;
        // With ",", "a,b," gives "a" and "b", while ",a" gives "" and "a".
        for (int end; (end = text.indexOf(delimiter, start)) != -1; start = end + delimiter.length()) {
            parts.addElement(text.substring(start, end));
        }
        // Empty text still gives one empty part, so the result always has at least one element.
        if (start < text.length() || parts.size() == 0) {
            parts.addElement(text.substring(start));
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /** The parts of every non-empty text, in order, as one list. */
    public static String[] splitAll(String[] texts, String delimiter) {
        Vector parts = new Vector();
        for (int i = 0; i < texts.length; i++) {
            // Empty texts add nothing; if every text is empty, the result is a single empty
            // string.
            if (texts[i].length() > 0) {
                String[] split = split(texts[i], delimiter);
                for (int j = 0; j < split.length; j++) {
                    parts.addElement(split[j]);
                }
            }
        }
        if (parts.size() == 0) {
            parts.addElement("");
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * fonts[0] is this same renderer.
     */
    public static final TextRenderer font = new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xffffff);
    public static final TextRenderer[] fonts = {
            font,
            new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0x000000),
            new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xffff00),
            new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0x00ff00) };
    public static final TextRenderer[] titleFonts = {
            new TextRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0xffd040) };
}
