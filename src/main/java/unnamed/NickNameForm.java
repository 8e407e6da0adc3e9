/*
 * Lets the user edit fifteen lists of character names on an LCDUI form and keeps each list in
 * DataStore under its own record name. The lists are loaded into static fields when the class is
 * initialized, and parsedNicks is built from them. The save command writes all fifteen fields back
 * in order, rebuilds parsedNicks and returns the display to the game canvas. Cancel returns to the
 * canvas without storing anything. split turns one list into names at the literal two-character
 * delimiter "/n", which every caller here passes.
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

/**
 * DataStore.nickForm holds the instance that SettingsMenu shows, so the same form and TextFields
 * are reused on every show.
 */
public final class NickNameForm implements CommandListener {
    /**
     * The title and the note appended first are fixed text; only the fifteen fields are editable.
     */
    public Form form = new Form("-- Chọn Nick Chỉ Đầu --");
    public Command saveCommand;
    public Command cancelCommand;

    /**
     * Each nickFieldN edits nickListN, and commandAction reads them back by the same number. Keep
     * the pairing aligned when fields are added or reordered.
     */
    public TextField nickField1;
    /**
     * Loads list 1 from the record "chonrongSTH1", reading it twice. An absent or unreadable
     * record gives an empty string, so the static lists are never null after class initialization.
     */
    public static String nickList1 = DataStore.getInstance().loadString("chonrongSTH1") != null ? DataStore.getInstance().loadString("chonrongSTH1") : "";
    /**
     * Static initializers run in textual order, so this first value comes from list 1 alone. Lists
     * 2 to 15 are loaded next, and the static block below replaces this value.
     */
    public static String[] parsedNicks = split(nickList1, "/n");
    public TextField nickField2;
    public TextField nickField3;
    public TextField nickField4;
    public TextField nickField5;
    public TextField nickField6;
    
    public TextField nickField7;
    
    public TextField nickField8;
    
    public TextField nickField9;
    
    public TextField nickField10;
    
    public TextField nickField11;
    
    public TextField nickField12;
    
    public TextField nickField13;
    
    public TextField nickField14;
    
    public TextField nickField15;
    
    /**
     * Record names must match the ones commandAction writes for each list. Lists 1 to 4 use the
     * "chonrongSTH" prefix and lists 5 to 15 the "chidaupk" prefix, each followed by the list
     * number.
     */
    public static String nickList2 = DataStore.getInstance().loadString("chonrongSTH2") != null ? DataStore.getInstance().loadString("chonrongSTH2") : "";
    public static String nickList3 = DataStore.getInstance().loadString("chonrongSTH3") != null ? DataStore.getInstance().loadString("chonrongSTH3") : "";
    public static String nickList4 = DataStore.getInstance().loadString("chonrongSTH4") != null ? DataStore.getInstance().loadString("chonrongSTH4") : "";
    public static String nickList5 = DataStore.getInstance().loadString("chidaupk5") != null ? DataStore.getInstance().loadString("chidaupk5") : "";
    public static String nickList6 = DataStore.getInstance().loadString("chidaupk6") != null ? DataStore.getInstance().loadString("chidaupk6") : "";
    
    public static String nickList7 = DataStore.getInstance().loadString("chidaupk7") != null ? DataStore.getInstance().loadString("chidaupk7") : "";
    
    public static String nickList8 = DataStore.getInstance().loadString("chidaupk8") != null ? DataStore.getInstance().loadString("chidaupk8") : "";
    
    public static String nickList9 = DataStore.getInstance().loadString("chidaupk9") != null ? DataStore.getInstance().loadString("chidaupk9") : "";
    
    public static String nickList10 = DataStore.getInstance().loadString("chidaupk10") != null ? DataStore.getInstance().loadString("chidaupk10") : "";
    
    public static String nickList11 = DataStore.getInstance().loadString("chidaupk11") != null ? DataStore.getInstance().loadString("chidaupk11") : "";
    
    public static String nickList12 = DataStore.getInstance().loadString("chidaupk12") != null ? DataStore.getInstance().loadString("chidaupk12") : "";
    
    public static String nickList13 = DataStore.getInstance().loadString("chidaupk13") != null ? DataStore.getInstance().loadString("chidaupk13") : "";
    
    public static String nickList14 = DataStore.getInstance().loadString("chidaupk14") != null ? DataStore.getInstance().loadString("chidaupk14") : "";
    
    public static String nickList15 = DataStore.getInstance().loadString("chidaupk15") != null ? DataStore.getInstance().loadString("chidaupk15") : "";

    // parsedNicks holds the names of every list, in field order.
    static {
        // Each assignment discards the one before. Only the splitAll result on the last line
        // survives class initialization.
        parsedNicks = split(nickList2, "/n");
        parsedNicks = split(nickList3, "/n");
        parsedNicks = split(nickList4, "/n");
        parsedNicks = split(nickList5, "/n");
        parsedNicks = split(nickList6, "/n");
        parsedNicks = split(nickList7, "/n");
        parsedNicks = split(nickList8, "/n");
        parsedNicks = split(nickList9, "/n");
        parsedNicks = split(nickList10, "/n");
        parsedNicks = split(nickList11, "/n");
        parsedNicks = split(nickList12, "/n");
        parsedNicks = split(nickList13, "/n");
        parsedNicks = split(nickList14, "/n");
        parsedNicks = split(nickList15, "/n");
        // splitAll gets the fifteen lists in field order with the same delimiter, matching what
        // commandAction does after a save.
        parsedNicks = StringUtil.splitAll(new String[] { nickList1, nickList2, nickList3, nickList4, nickList5, nickList6, nickList7, nickList8, nickList9, nickList10, nickList11, nickList12, nickList13, nickList14, nickList15 }, "/n");
    }

    /**
     * Builds the form top to bottom: a note line, then fields 1 to 15, each pre-filled with its
     * stored list and allowing 5000 characters of any input.
     */
    public NickNameForm() {
        form.append("* Lưu ý: Tên nhân vật không được viết hoa *");
        // TextField rejects initial text longer than its maximum size with
        // IllegalArgumentException, so a stored list over 5000 characters would stop the form from
        // being built.
        nickField1 = new TextField("Nhân vật chọn 1:", nickList1, 5000, TextField.ANY);
        form.append(nickField1);
        nickField2 = new TextField("Nhân vật chọn 2:", nickList2, 5000, TextField.ANY);
        form.append(nickField2);
        nickField3 = new TextField("Nhân vật chọn 3:", nickList3, 5000, TextField.ANY);
        form.append(nickField3);
        nickField4 = new TextField("Nhân vật chọn 4:", nickList4, 5000, TextField.ANY);
        form.append(nickField4);
        nickField5 = new TextField("Nhân vật chọn 5:", nickList5, 5000, TextField.ANY);
        form.append(nickField5);
        nickField6 = new TextField("Nhân vật chọn 6:", nickList6, 5000, TextField.ANY);
        form.append(nickField6);
        
        nickField7 = new TextField("Nhân vật chọn 7:", nickList7, 5000, TextField.ANY);
        form.append(nickField7);
        
        nickField8 = new TextField("Nhân vật chọn 8:", nickList8, 5000, TextField.ANY);
        form.append(nickField8);
        
        nickField9 = new TextField("Nhân vật chọn 9:", nickList9, 5000, TextField.ANY);
        form.append(nickField9);
        
        nickField10 = new TextField("Nhân vật chọn 10:", nickList10, 5000, TextField.ANY);
        form.append(nickField10);
       
        nickField11 = new TextField("Nhân vật chọn 11:", nickList11, 5000, TextField.ANY);
        form.append(nickField11);
        
        nickField12 = new TextField("Nhân vật chọn 12:", nickList12, 5000, TextField.ANY);
        form.append(nickField12);
        
        nickField13 = new TextField("Nhân vật chọn 13:", nickList13, 5000, TextField.ANY);
        form.append(nickField13);
        
        nickField14 = new TextField("Nhân vật chọn 14:", nickList14, 5000, TextField.ANY);
        form.append(nickField14);
        
        nickField15 = new TextField("Nhân vật chọn 15:", nickList15, 5000, TextField.ANY);
        form.append(nickField15);
        

        // Both at priority 1. commandAction compares by identity, so these must stay the objects
        // added to the form.
        saveCommand = new Command("Lưu", Command.OK, 1);
        form.addCommand(saveCommand);
        cancelCommand = new Command("Hủy", Command.EXIT, 1);
        form.addCommand(cancelCommand);
        // The form calls back into commandAction for both commands.
        form.setCommandListener(this);
    }

    /**
     * Replaces whatever is on screen with the form; only commandAction switches back to
     * GameClient.canvas.
     */
    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

     /**
      * On save, reads fields 1 to 15 in order, stores each under its record name and updates its
      * static list. It then sets parsedNicks from all lists and shows the canvas again. The inner
      * checks test the same command as the outer one, so once save is chosen all fifteen steps
      * run. A failed write is silent because saveString swallows errors, while the static list
      * still takes the new text.
      */
     public void commandAction(Command command, Displayable displayable) {
        // Handle the saving and canceling actions
        if (command == saveCommand) {
            // getString returns the field's current text, which may be empty. split then yields a
            // single empty name.
            nickList1 = nickField1.getString();
            // The key written here must be the one read into nickList1 at class load, or the saved
            // text won't come back on the next start.
            DataStore.getInstance().saveString("chonrongSTH1", nickList1);
            // After the last field parsedNicks holds the names of all fifteen. NickCycler runs on
            // its own thread and may read any of the intermediate arrays while this runs.
            parsedNicks = split(nickList1, "/n");
            if (command == saveCommand) {
                nickList2 = nickField2.getString();
                DataStore.getInstance().saveString("chonrongSTH2", nickList2);
                parsedNicks = split(nickList2, "/n");
                if (command == saveCommand) {
                    nickList3 = nickField3.getString();
                    DataStore.getInstance().saveString("chonrongSTH3", nickList3);
                    parsedNicks = split(nickList3, "/n");
                    if (command == saveCommand) {
                        nickList4 = nickField4.getString();
                        DataStore.getInstance().saveString("chonrongSTH4", nickList4);
                        parsedNicks = split(nickList4, "/n");
                        if (command == saveCommand) {
                            nickList5 = nickField5.getString();
                            // List 5 onward is saved under the "chidaupk" keys, matching the loads
                            // above.
                            DataStore.getInstance().saveString("chidaupk5", nickList5);
                            parsedNicks = split(nickList5, "/n");
                            if (command == saveCommand) {
                                nickList6 = nickField6.getString();
                                DataStore.getInstance().saveString("chidaupk6", nickList6);
                                parsedNicks = split(nickList6, "/n");
                                if (command == saveCommand) {
                                    nickList7 = nickField7.getString();
                                    DataStore.getInstance().saveString("chidaupk7", nickList7);
                                    parsedNicks = split(nickList7, "/n");
                                    if (command == saveCommand) {
                                        nickList8 = nickField8.getString();
                                        DataStore.getInstance().saveString("chidaupk8", nickList8);
                                        parsedNicks = split(nickList8, "/n");
                                        if (command == saveCommand) {
                                            nickList9 = nickField9.getString();
                                            DataStore.getInstance().saveString("chidaupk9", nickList9);
                                            parsedNicks = split(nickList9, "/n");
                                            if (command == saveCommand) {
                                                nickList10 = nickField10.getString();
                                                DataStore.getInstance().saveString("chidaupk10", nickList10);
                                                parsedNicks = split(nickList10, "/n");
                                                if (command == saveCommand) {
                                                    nickList11 = nickField11.getString();
                                                    DataStore.getInstance().saveString("chidaupk11", nickList11);
                                                    parsedNicks = split(nickList11, "/n");
                                                    if (command == saveCommand) {
                                                        nickList12 = nickField12.getString();
                                                        DataStore.getInstance().saveString("chidaupk12", nickList12);
                                                        parsedNicks = split(nickList12, "/n");
                                                        if (command == saveCommand) {
                                                            nickList13 = nickField13.getString();
                                                            DataStore.getInstance().saveString("chidaupk13", nickList13);
                                                            parsedNicks = split(nickList13, "/n");
                                                            if (command == saveCommand) {
                                                                nickList14 = nickField14.getString();
                                                                DataStore.getInstance().saveString("chidaupk14", nickList14);
                                                                parsedNicks = split(nickList14, "/n");
                                                                if (command == saveCommand) {
                                                                    nickList15 = nickField15.getString();
                                                                    DataStore.getInstance().saveString("chidaupk15", nickList15);
                                                                    parsedNicks = split(nickList15, "/n");
                                                                    // This overwrites the single-list split just above,
                                                                    // so after a save parsedNicks again reflects all
                                                                    // fifteen lists.
                                                                    parsedNicks = StringUtil.splitAll(new String[] { nickList1, nickList2, nickList3, nickList4, nickList5, nickList6, nickList7, nickList8, nickList9, nickList10, nickList11, nickList12, nickList13, nickList14, nickList15 }, "/n");
                                                                    // Handle the case when the "Lưu" (Save) command is triggered
                                                                    Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
                                                                }
                                                                
                                                            }
                                                        }
                                                    }
                                                }
                                                
                                            }
                                        }
                                    }
                                    
                                }
                            }
                        }
                    }
                }
            }
        }
        // Cancel only switches the display. The fields keep their text, and the static lists and
        // records stay as last saved.
        if (command == cancelCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
        }
    }

    // Splits text on the delimiter; a trailing delimiter is appended so the last part is kept.
    public static String[] split(String text, String delimiter) {
        Vector parts = new Vector();
        // Example: "ab/ncd" becomes "ab/ncd/n". The first match at 2 gives "ab" and start 4, the
        // next at 6 gives "cd" and start 8, and no further match ends the loop with two names.
        if (!text.endsWith(delimiter)) {
            text = text + delimiter;
        }

        int start = 0;

        // Two delimiters in a row produce an empty name, and text that is only the delimiter
        // yields one empty string. text must not be null.
        for(int end = text.indexOf(delimiter); end != -1; end = text.indexOf(delimiter, start)) {
            parts.addElement(text.substring(start, end));
            start = end + delimiter.length();
        }

        // The array is sized to the part count. That count is at least one, because the text
        // always ends with the delimiter.
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
