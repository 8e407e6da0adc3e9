package javak.microedition.lcdui;

import javax.microedition.lcdui.Canvas;

/**
 * The client's canvas base: hands the device's key events on under the names the client calls
 * (KeyPressed, KeyReleased), so that tools can press keys the same way the device does.
 */
public abstract class Kalvaz extends Canvas {

    protected void keyPressed(int keyCode) {
        KeyPressed(keyCode);
    }

    protected void keyReleased(int keyCode) {
        KeyReleased(keyCode);
    }

    public abstract void KeyPressed(int keyCode);

    public abstract void KeyReleased(int keyCode);
}
