package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import game.GameMidlet;

/**
 * A text field on a form of its own: OK returns to the canvas and runs the action, which reads
 * textField; Hủy only returns. Mode 0 takes any text, the others (1 a delay, 3 a quantity or price)
 * digits only.
 */
public final class InputDialog implements CommandListener {
    public final Field textField = new Field();
    /** Where the typing stands and its mode, reset after a slogan is sent (ConfirmNameAction). */
    int cursor;
    int mode;

    /** The dialog's text field; getText() is its text. */
    public static final class Field extends TextField {
        Field() {
            // It starts with room for 100 characters of any text; open() sets both of these again
            // each time.
            super("", "", 100, TextField.ANY);
        }

        public String getText() {
            return getString();
        }
    }
    private final Form form = new Form("");
    final Command ok = new Command("OK", Command.OK, 1);
    private Action action;

    InputDialog() {
        form.append(textField);
        form.addCommand(ok);
        form.addCommand(new Command("Hủy", Command.BACK, 2));
        form.setCommandListener(this);
    }

    public void open(String title, Action action, int mode, int maxLength, boolean clear) {
        this.action = action;
        form.setTitle(title);
        // Without clear, the last text stays in the field.
        if (clear) {
            textField.setString("");
        }
        // Every mode but 0 limits the field to digits.
        textField.setConstraints(mode == 0 ? TextField.ANY : TextField.NUMERIC);
        textField.setMaxSize(maxLength);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    boolean isShown() {
        return form.isShown();
    }

    public void commandAction(Command command, Displayable displayable) {
        // The canvas is shown before the action runs, so an action that opens the dialog again
        // ends with the form on screen.
        GameClient.activeDialog = null;
        GameClient.showCanvas();
        // Any other command (Hủy) only returns, and a null action is skipped the same way.
        if (command == ok && action != null) {
            action.execute();
        }
    }
}
