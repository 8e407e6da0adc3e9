package unnamed;

import game.GameMidlet;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * The client's static core and its canvas: the current screen, the menu and the dialog over it,
 * the key and pointer state, and the loop that ticks and paints them.
 */
public class GameClient extends Canvas implements Runnable {
    public static GameClient instance;
    public static GameClient canvas;
    public static Screen currentScreen;
    public static GameScreen gameScreen;
    public static BattleState loginScreen;
    public static final Menu menu = new Menu();
    public static Dialog dialog;
    public static final InputDialog inputDialog = new InputDialog();
    /** The auto-buy's own quantity form (QuantityMenuAction), read by AutoBuyThread while it waits. */
    public static final InputDialog quantityMenu = new InputDialog();
    /** The quantity picked on the canvas (BuyItemAction2); shown as the dialog. */
    public static final QuantityDialog quantityDialog = new QuantityDialog();
    /** The input dialog opened and not yet answered: while it is shown, the soft keys reaching the canvas are its OK and Hủy. */
    public static InputDialog activeDialog;
    /** Status lines the automation writes, shown on the game screen. */
    public static String statusText = "";
    public static String infoText = "";
    public static String targetText = "";
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    /** Keys pressed since the last frame, by keypad number: 2/4/6/8 arrows, 5 fire, 12/13 soft keys. */
    public static boolean[] keyPressed = new boolean[14];
    public static int pointerX;
    public static int pointerY;
    public static boolean pointerClicked;
    public static Random random = new Random();
    /** The floating texts over the game screen (damage numbers, MISS). */
    public static final Texts display = new Texts();
    /** Frames run since the start. */
    public static int frameCount;
    public static volatile boolean running = true;
    /** The keys a frame hands out, copied when it starts. */
    private static final boolean[] delivered = new boolean[keyPressed.length];
    /** The Wi-Fi preference (WifiOnAction, WifiOffAction). */
    public static boolean wifi = "1".equals(RecordStore2.getString("wifi"));
    /** The full-screen mode the screens enter in (ToggleOnAction, ToggleOffAction flip it). */
    public static boolean fullScreen = true;
    /** A relayout asked for and not done; the full-screen toggles clear it after theirs (sizeChanged). */
    public static boolean layoutPending;

    public GameClient() {
        // Both statics name the one canvas; frame() repaints through canvas.
        instance = canvas = this;
        // Full-screen mode is set before the size is read, because the mode changes the size
        // getWidth and getHeight report.
        setFullScreenMode(true);
        screenWidth = getWidth();
        screenHeight = getHeight();
        centerX = screenWidth / 2;
    }

    /** Shows the login screen and starts the frame loop. */
    public final void start() {
        // The name-list stores build their forms as they load, from the forms' saved names: load
        // them before a target filter reads those names, or the forms are built half-loaded.
        SettingsStore2.getInstance();
        DataStore.getInstance();
        PkNameStorage.getInstance();
        loginScreen = new BattleState();
        BattleFlags.loginView = loginScreen;
        loginScreen.show();
        new Thread(this).start();
    }

    public final void run() {
        // An exception in a frame is printed and the loop goes on with the next frame. The loop
        // only stops once running is false.
        while (running) {
            try {
                frame();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(Screen.frameDelay);
            } catch (InterruptedException e) {
            }
        }
    }

    /** One frame: updates and ticks whatever has the keys, then repaints. */
    static void frame() {
        // Keys pressed while the frame runs stay for the next one.
        System.arraycopy(keyPressed, 0, delivered, 0, delivered.length);
        frameCount++;
        // The click is read before the tick and cleared only if it was set then, so a click
        // arriving mid-frame waits for the next one.
        boolean clicked = pointerClicked;
        Screen screen = currentScreen;
        // While paused nothing updates or ticks, but keys are still cleared and the canvas is
        // still repainted.
        if (screen != null && !Screen.paused) {
            screen.update();
            // Only one of them ticks per frame, in this order: dialog, then menu, then screen.
            // screen.update runs regardless.
            if (dialog != null) {
                dialog.tick();
            } else if (menu.showing) {
                menu.tick();
            } else {
                screen.tick();
            }
        }
        for (int i = 0; i < keyPressed.length; i++) {
            if (delivered[i]) {
                keyPressed[i] = false;
            }
        }
        if (clicked) {
            pointerClicked = false;
        }
        canvas.repaint();
    }

    protected void paint(Graphics g) {
        Screen screen = currentScreen;
        // Before any screen exists, only the background is painted.
        if (screen == null) {
            paintBackdrop(g);
            return;
        }
        screen.paintScreen(g);
        // Paint order is screen, then menu with the enhance panel, then the dialog last, so the
        // dialog lies on top.
        if (menu.showing) {
            menu.paint(g);
            EnhanceSession.getInstance().paint(g);
        }
        Dialog d = dialog;
        if (d != null) {
            d.paint(g);
        }
    }

    /** Paints the soft-key bar at the bottom. */
    public static void paintBackground(Graphics g) {
        g.setColor(0x402010);
        g.fillRect(0, screenHeight - Screen.barHeight, screenWidth, Screen.barHeight);
    }

    /** Paints the whole screen in the screens' background colour. */
    static void paintBackdrop(Graphics g) {
        g.setColor(0x102040);
        g.fillRect(0, 0, screenWidth, screenHeight);
    }

    /** Takes the mode of fullScreen and the size it gives: a screen's enter() asking for full screen keeps the flag's mode. */
    protected void sizeChanged(int w, int h) {
        setFullScreenMode(fullScreen);
        screenWidth = getWidth();
        screenHeight = getHeight();
        // centerX follows the new width, so text centred on it stays centred after a resize.
        centerX = screenWidth / 2;
    }

    public void keyPressed(int keyCode) {
        InputDialog input = activeDialog;
        // While an input dialog is shown, -6 commits it with its OK command and -7 answers with a
        // null command. Neither key reaches keyPressed or lastKeyCode.
        if (input != null && input.isShown() && (keyCode == -6 || keyCode == -7)) {
            input.commandAction(keyCode == -6 ? input.ok : null, null);
            return;
        }
        // Keeps the raw code even when it has no keypad number.
        lastKeyCode = keyCode;
        int key = toKeypad(keyCode);
        if (key >= 0) {
            keyPressed[key] = true;
        }
    }

    protected void pointerPressed(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerClicked = true;
    }

    /** Keypad number of a device key code, -1 when it has none. */
    final int toKeypad(int keyCode) {
        // Digits map straight to 0 to 9 before game actions are asked. A digit that is also a game
        // action keeps its own number.
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return keyCode - KEY_NUM0;
        }
        switch (keyCode) {
        case -6:
            return 12;
        case -7:
            return 13;
        case KEY_STAR:
            return 10;
        case KEY_POUND:
            return 11;
        }
        int action;
        try {
            // getGameAction throws IllegalArgumentException for a code that is not a valid key;
            // such a code gets -1.
            action = getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return -1;
        }
        switch (action) {
        case UP:
            return 2;
        case DOWN:
            return 8;
        case LEFT:
            return 4;
        case RIGHT:
            return 6;
        case FIRE:
            return 5;
        }
        return -1;
    }

    /** Shows the canvas again, after a form. */
    public static void showCanvas() {
        Display.getDisplay(GameMidlet.instance).setCurrent(canvas);
    }

    public static void showMessage(String text) {
        dialog = new Dialog(text, new MenuEntry("OK", null), null);
    }

    /** Yes closes the dialog and runs the action; no only closes it. */
    public static void showConfirm(String text, Action yes) {
        dialog = new Dialog(text, new MenuEntry("Có", yes), new MenuEntry("Không", null));
    }

    /** The same, with an action of its own for no. */
    public static void showConfirm(String text, Action yes, Action no) {
        dialog = new Dialog(text, new MenuEntry("Có", yes), new MenuEntry("Không", no));
    }

    /** Groups the digits by thousands: 1234567 gives "1.234.567". */
    public static String formatNumber(long value) {
        String digits = String.valueOf(Math.abs(value));
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < digits.length(); i++) {
            // A dot goes before digit i when the digits from i to the end are a multiple of three.
            // With 7 digits that is before i = 1 and i = 4.
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                text.append('.');
            }
            text.append(digits.charAt(i));
        }
        return value < 0 ? "-" + text : text.toString();
    }

    /** A random number in min..max. */
    public static int randomRange(int min, int max) {
        // nextInt() % n lies in -(n-1) to n-1, and abs brings it to 0 to n-1. For min 3 and max 5
        // this gives 3 to 5. With max = min - 1 the modulus is zero and it throws
        // ArithmeticException.
        return min + Math.abs(random.nextInt() % (max - min + 1));
    }

    /** A status line on the game screen, such as a sale waiting for its answer. */
    public static void showStatus(String text, boolean waiting) {
        statusText = text;
        statusWaiting = waiting;
    }

    /** The same; the flag (whether it waits for the server) changes nothing in the dialog. */
    public static void showMessage(String text, boolean waiting) {
        showMessage(text);
    }

    /** A confirm about an item: its name follows the question. */
    public static void showConfirmFor(String text, Character item, Action yes, Action no) {
        ItemDef def = GameUtil.getItemDef(item.templateId);
        // A template with no definition adds nothing after the question.
        showConfirm(text + (def == null ? "" : def.name + " x" + item.count), yes, no);
    }

    /** Whether the last press of the pointer was in the box (x, y, w, h). */
    public static boolean isPointerIn(int x, int y, int w, int h) {
        // The box is half-open: x 10 with w 20 takes 10 to 29, not 30.
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    /** Whether the status waits for the server's answer: the bag's answer ends it. */
    static boolean statusWaiting;

    /** The device code of the last key pressed (a digit's own, where keyPressed[] shares 2/4/5/6/8 with the arrows), 0 once taken. */
    public static int lastKeyCode;

    /** Whether the key of this keypad number was pressed since the last frame. */
    public static boolean isPressed(int key) {
        return keyPressed[key];
    }

    public static void closeDialog() {
        dialog = null;
    }

    public static void closeAll() {
        // The dialog and the menu both go, so the screen gets the keys next frame.
        dialog = null;
        menu.close();
    }

    /** Clears what the last game left before a new login. */
    public static void reset() {
        closeAll();
        gameScreen = null;
        EffectList.effects.removeAllElements();
        GameState.message = "";
        // Keys still set from the last game would otherwise act on the login screen.
        for (int i = 0; i < keyPressed.length; i++) {
            keyPressed[i] = false;
        }
    }
}
