package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of the client's screens and panels: the two soft-key commands, drawn at the bottom and run
 * by the left and right soft keys.
 */
public abstract class Panel {
    public MenuEntry leftCommand;
    public MenuEntry rightCommand;
    /** Whether the widget hidden by entering full screen is to be shown again. */
    public boolean reopenWidget;

    public void paint(Graphics g) {
        paintScreen(g);
    }

    /** Draws the soft-key labels. */
    public void paintScreen(Graphics g) {
        int y = GameClient.screenHeight - 2;
        if (leftCommand != null) {
            StringUtil.fonts[0].drawString(g, leftCommand.label, 3, y - StringUtil.fonts[0].getHeight(), 0);
        }
        if (rightCommand != null) {
            StringUtil.fonts[0].drawString(g, rightCommand.label, GameClient.screenWidth - 3,
                    y - StringUtil.fonts[0].getHeight(), 2);
        }
    }

    /** Runs the command of a pressed soft key. */
    public void tick() {
        // Keys 12 and 13 are the left and right soft keys. The flag is cleared before running the
        // command, so one press runs it once; the left key wins when both are pressed.
        if (GameClient.keyPressed[12] && leftCommand != null && leftCommand.action != null) {
            GameClient.keyPressed[12] = false;
            leftCommand.action.execute();
        } else if (GameClient.keyPressed[13] && rightCommand != null && rightCommand.action != null) {
            GameClient.keyPressed[13] = false;
            rightCommand.action.execute();
        }
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void update() {
    }
}
