package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * The auto chat's lines (MenuLabels' auto chat form): separated by commas, edited on a form and
 * kept in the record store.
 */
final class ServerList implements CommandListener {
    /**
     * A missing record reads as empty text. split then gives a single empty line.
     */
    static String text = RecordStore2.getString(MenuLabels.autoChatKey) == null ? "" : RecordStore2.getString(MenuLabels.autoChatKey);
    static String[] lines = StringUtil.split(text, MenuLabels.separatorComma);
    private final Form form = new Form(MenuLabels.autoChatTitle);
    /**
     * Up to 5000 characters, of any kind.
     */
    private final TextField field = new TextField(MenuLabels.textLabel, text, 5000, TextField.ANY);
    private final Command save = new Command(MenuLabels.saveText, Command.OK, 1);

    ServerList() {
        form.append(MenuLabels.noteLabel);
        form.append(field);
        form.addCommand(save);
        form.addCommand(new Command(MenuLabels.cancelText, Command.EXIT, 1));
        form.setCommandListener(this);
    }

    void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == save) {
            // Only save stores the text and re-splits the lines. Cancel returns to the canvas with
            // the old lines.
            text = field.getString();
            RecordStore2.putString(MenuLabels.autoChatKey, text);
            lines = StringUtil.split(text, MenuLabels.separatorComma);
        }
        GameClient.showCanvas();
    }
}
