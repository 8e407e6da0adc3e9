/*
 * Wraps a message at 100 px with the shared font and sizes a box around the lines. The height
 * grows by 14 per line plus 8, and the width is the widest line plus 5, but never under 30. The
 * three-argument constructor does this sizing and keeps the flag, while setPosition places the box
 * separately.
 */
package unnamed;

import javax.microedition.lcdui.Image;

// Text box: wraps a message into lines up to 100 px wide and sizes the box to fit.
public final class MessageBox {
    public int colorIndex;
    public int posX;
    public int posY;
    public int boxHeight;
    public int boxWidth;
    public int flag;
    String[] lines;
    public static Image frameImage;
    public static Image cornerImage;

    public MessageBox() {
    }

    public MessageBox(int color, String text, int flag) {
        this.setText(color, text);
        this.flag = flag;
    }

    public final void setPosition(int x, int y) {
        this.posX = x;
        this.posY = y;
    }

    private void setText(int color, String text) {
        int maxWidth = 100;
        this.lines = StringUtil.font.wrap(text, maxWidth);
        // Also writes eight pixels per wrapped line into the shared BattleFlags.messageTextHeight,
        // so each new box overwrites the last value.
        BattleFlags.messageTextHeight = this.lines.length << 3;
        // For example, three wrapped lines give 14*3 + 4 + 4 = 50.
        this.boxHeight = 14 * this.lines.length + 4 + 4;
        this.boxWidth = 30;
        for (int i = 0; i < this.lines.length; i++) {
            int w = StringUtil.font.stringWidth(this.lines[i]) + 5;
            if (w > this.boxWidth) {
                this.boxWidth = w;
            }
        }
        this.colorIndex = color;
    }
}
