/*
 * An LCDUI form with one text field for editing a text kept in the record store "nhanvat", which
 * NameCycleThread cycles through. The static characterName is loaded once through NameStorage,
 * defaulting to "10", and split on the two-character sequence "/n" into nameList. Save replaces
 * both fields, writes the text back and returns to the game canvas; Cancel only returns.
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

public final class NameInputScreen implements CommandListener{
    
    public Form nameForm = new Form(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GIE5o4bqtcCB0w6puIG5ow6JuIHbhuq10IG11YQ==")));
    public Command saveCommand, cancelCommand;
    /**
     * Holds at most 12 characters and is seeded with characterName, which is already loaded here
     * because static fields are set at class initialisation, before any constructor runs.
     */
    public TextField nameField = new TextField(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GSUQgU2VsbDog")), characterName, 12, TextField.ANY);
    /**
     * readString is called once to test for null and again to get the value.
     */
    public static String characterName = NameStorage.getInstance().readString("nhanvat") == null ? "10" : NameStorage.getInstance().readString("nhanvat");
    /**
     * For example "a/nb" gives {"a", "b"}, and the default "10" gives {"10"}.
     */
    public static String[] nameList = split(characterName, "/n");
        
        
    /** The text input that the guild's slogan is typed on (SloganScreenCommand). */
    InputDialog input = GameClient.inputDialog;

    public NameInputScreen(){
        nameForm.append(nameField);
        nameForm.append(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GKiBUaGUgY2hhcmFjdGVyJ3MgbmFtZSBpcyBzcGVsbGVkIGNvcnJlY3RseSAh")));
        saveCommand = new Command(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GU2F2ZQ==")), Command.OK, 1);
        nameForm.addCommand(saveCommand);
        cancelCommand = new Command(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GQ2FuY2Vs")), Command.EXIT, 1);
        nameForm.addCommand(cancelCommand);
        nameForm.setCommandListener(this);
    }
    
    public final void show(){
        Display.getDisplay(GameMidlet.instance).setCurrent(nameForm);
    }
    
    public void commandAction(Command command, Displayable displayable){
        if(command == saveCommand){
            characterName = nameField.getString();
            // The split list is replaced together with the text, so the cycling thread uses the
            // new entries on its next step.
            nameList = split(characterName, "/n");
            NameStorage.getInstance().writeString("nhanvat", characterName);
            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
        }
        if (command == cancelCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
        }
    }
    
    /**
     * Appends the separator unless the text already ends with it, so the last piece is always
     * collected. For example "a/nb" becomes "a/nb/n" and yields {"a", "b"}, "a/n/nb" yields {"a",
     * "", "b"}, and "" yields {""}, never an empty array.
     */
    public static String[] split(String text, String separator) {
        Vector parts = new Vector();
        if (!text.endsWith(separator)) {
            text = new StringBuffer(text).append(separator).toString();
        }
        int i = 0;
        int j = text.indexOf(separator);
        while (j != -1) {
            parts.addElement(text.substring(i, j));
            i = j + separator.length();
            j = text.indexOf(separator, i);
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
    
    /**
     * Returns false for every name.
     */
    public static boolean isBlocked(String name) {
        return false;
    }
}
