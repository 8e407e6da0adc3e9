package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A message over the screen with one or two buttons: the left soft key or fire presses the first,
 * the right soft key the second. A button closes the dialog, then runs its action.
 */
public class Dialog {
    final MessageBox box;
    final MenuEntry left;
    final MenuEntry right;

    Dialog(String text, MenuEntry left, MenuEntry right) {
        box = new MessageBox(0, text, 0);
        this.left = left;
        this.right = right;
    }

    public void tick() {
        MenuEntry pressed = null;
        // Index 12 or 5 presses the left button; 13 presses the right, or the left when there is
        // no right one.
        if (GameClient.keyPressed[12] || GameClient.keyPressed[5]) {
            pressed = left;
        } else if (GameClient.keyPressed[13]) {
            pressed = right != null ? right : left;
        }
        if (pressed != null) {
            // Closed before the action runs, and only if still this dialog, so a dialog the action
            // opens stays up.
            if (GameClient.dialog == this) {
                GameClient.dialog = null;
            }
            // A server message belongs to its answer: once closed, a new run does not read it.
            GameState.message = "";
            // A button without an action only closes the dialog.
            if (pressed.action != null) {
                pressed.action.execute();
            }
        }
    }

    public void paint(Graphics g) {
        TextRenderer font = StringUtil.fonts[0];
        // 8 px of padding on each side; the height adds a button row under the text.
        int w = box.boxWidth + 16;
        int h = box.boxHeight + font.getHeight() + 8;
        // Centred again on every paint, so a change of screen size moves it.
        box.setPosition((GameClient.screenWidth - w) / 2, (GameClient.screenHeight - h) / 2);
        g.setColor(0x000000);
        g.fillRect(box.posX, box.posY, w, h);
        g.setColor(0xffffff);
        g.drawRect(box.posX, box.posY, w - 1, h - 1);
        for (int i = 0; i < box.lines.length; i++) {
            // Text lines are 14 px apart, whatever the font height.
            font.drawString(g, box.lines[i], box.posX + 8, box.posY + 4 + i * 14, 0);
        }
        int y = box.posY + h - font.getHeight() - 4;
        if (left != null) {
            font.drawString(g, left.label, box.posX + 6, y, 0);
        }
        if (right != null) {
            font.drawString(g, right.label, box.posX + w - 6, y, 2);
        }
    }
}
