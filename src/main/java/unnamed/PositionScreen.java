/*
 * Holds the list of texts that CycleThread chats in turn, plus a form to edit it. The static
 * initializer loads the text saved under "vitri" and splits it into positions. OK on the form
 * re-splits the typed text, saves it under the same key and returns to the game canvas; cancel
 * only returns to the canvas.
 */
package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class PositionScreen implements CommandListener
{

    public Form form;
    public Command okCommand;
    public Command cancelCommand;
    public TextField positionField;
    /**
     * Text as typed, with entries joined by the two-character sequence "/n". Both places that
     * assign it also set positions to split of this text.
     */
    public static String position;
    public static String positions[];

    public PositionScreen()
    {
        form = new Form(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GIE5o4bqtcCBz4buRIGzGsOG7o25n")));
        // The field starts with the current text and accepts up to 5000 characters.
        positionField = new TextField(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GIENo4buJIGTDoG5oIGNobyBOZ3V5w6puIGxp4buHdQ==")), position, 5000, TextField.ANY);
        form.append(positionField);
        form.append(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GS2jDtG5nIG5o4bqtcCBs4bubbiBoxqFuIHPhu5EgbMaw4bujbmcgY8OzIHRyb25nIGjDoG5oIHRyYW5n")));
        form.append(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GIELDoW4gc8OhY2ggY2jhu4kgxJHGsOG7o2Mgbmjhuq1wIHPhu5EgMSA=")));
        okCommand = new Command(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GU2F2ZQ==")), Command.OK, 1);
        form.addCommand(okCommand);
        cancelCommand = new Command(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GQ2FuY2Vs")), Command.EXIT, 1);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
    }

    public final void show()
    {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public void commandAction(Command command, Displayable displayable)
    {
        if(command == okCommand)
        {
            position = positionField.getString();
            // CycleThread reads positions at each step, so the new list is used from its next
            // message onward.
            positions = split(position, "/n");
            SettingsStore.getInstance().writeString("vitri", position);
            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
        }
        if(command == cancelCommand)
            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
    }

    /**
     * The separator must be non-empty, because the search start advances by its length. Empty
     * parts between adjacent separators are kept, a trailing separator adds none, and an empty
     * text yields one empty part, so the result is never empty. For example, "a/n/nb" gives "a",
     * "", "b", and "a/n" gives just "a".
     */
    public static String[] split(String text, String separator)
    {
        Vector parts = new Vector();
        // make sure the last part is terminated by the separator too
        if(!text.endsWith(separator))
            text = text + separator;
        // i marks where the current part begins; k is where its separator starts.
        int i = 0;
        for(int k = text.indexOf(separator); k != -1; k = text.indexOf(separator, i))
        {
            parts.addElement(text.substring(i, k));
            i = k + separator.length();
        }

        String result[] = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
    
    static {
        // When nothing has been saved, the list starts as the single entry "10".
        position = SettingsStore.getInstance().readString("vitri") != null ? SettingsStore.getInstance().readString("vitri") : "10";
        positions = split(position, "/n");
    }
    
    /**
     * Returns false whatever the argument.
     */
    public static boolean isEnabled(String str) {
        return false;
    }
}
