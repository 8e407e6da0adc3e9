/*
 * An LCDUI form with one text field for editing a text kept in the record store "xuban", which
 * PriceCycleThread cycles through. The static priceValue is loaded once through PriceStorage,
 * defaulting to "1", and split on the two-character sequence "/n" into priceList. Save replaces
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

public final class PriceInputScreen implements CommandListener{
    
    public Form priceForm = new Form(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GVG9vbCBTZWxsIEl0ZW0gLSBVbWFydQ==")));
    public Command saveCommand, cancelCommand;
    /**
     * Holds up to 5000 characters and is seeded with priceValue, which is already loaded here
     * because static fields are set before any constructor runs.
     */
    public TextField priceField = new TextField(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GUHJpY2VTZWxsOiA=")), priceValue, 5000, TextField.ANY);
    /**
     * readString is called once to test for null and again to get the value.
     */
    public static String priceValue = PriceStorage.getInstance().readString("xuban") == null ? "1" : PriceStorage.getInstance().readString("xuban");
    public static String[] priceList = split(priceValue, "/n");
        
    public PriceInputScreen(){
        priceForm.append(priceField);
        priceForm.append(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GKiBQcmljZXMgYXJlIGluICJYdSIh")));
        saveCommand = new Command(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GU2F2ZQ==")), Command.OK, 1);
        priceForm.addCommand(saveCommand);
        cancelCommand = new Command(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GQ2FuY2Vs")), Command.EXIT, 1);
        priceForm.addCommand(cancelCommand);
        priceForm.setCommandListener(this);
    }
    
    public final void show(){
        Display.getDisplay(GameMidlet.instance).setCurrent(priceForm);
    }
    
    public void commandAction(Command command, Displayable displayable){
        if(command == saveCommand){
            priceValue = priceField.getString();
            // The split list is replaced before the write, so the cycling thread uses the new
            // entries on its next step whether or not the write succeeds.
            priceList = split(priceValue, "/n");
            PriceStorage.getInstance().writeString("xuban", priceValue);
            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
        }
        if (command == cancelCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
        }
    }
    
    /**
     * Appends the separator unless the text already ends with it, so the last piece is always
     * collected. For example "5/n10" yields {"5", "10"}, "5/n/n10" yields {"5", "", "10"}, and ""
     * yields {""}.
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
