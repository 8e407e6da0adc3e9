/*
 * A form with five text fields whose contents persist in the record stores chidaupk1 to chidaupk5
 * through PkNameStorage. The texts are loaded into static fields at class initialisation, with a
 * missing record giving an empty string. Both at class load and after Save, nameList is finally
 * set from StringUtil.splitAll over all five texts with the "/n" separator, and PkNameCycleThread
 * reads that list. Cancel returns to the game canvas without saving.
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

public final class PkNameForm implements CommandListener{
    public Form nameForm = new Form("-- Chọn Nick Chỉ Đầu --");
    public Command saveCommand, cancelCommand;
    /**
     * name1Value is declared below but is already loaded here, because static fields are set
     * before any constructor runs; 5000 is the field's maximum size.
     */
    public TextField name1Field = new TextField("Nhân vật chọn 1:", name1Value, 5000, TextField.ANY);
    /**
     * A missing record yields ""; when the record exists, readString runs twice.
     */
    public static String name1Value = PkNameStorage.getInstance().readString("chidaupk1") == null ? "" : PkNameStorage.getInstance().readString("chidaupk1");
    /**
     * Each static block below overwrites this list, so only the splitAll result lasts.
     */
    public static String[] nameList = split(name1Value, "/n");
    public TextField name2Field = new TextField("Nhân vật chọn 2:", name2Value, 5000, TextField.ANY);
    public static String name2Value = PkNameStorage.getInstance().readString("chidaupk2") == null ? "" : PkNameStorage.getInstance().readString("chidaupk2");
    // after the fifth list nameList holds the names of all five
    static {
        nameList = split(name2Value, "/n");
    }
    public TextField name3Field = new TextField("Nhân vật chọn 3:", name3Value, 5000, TextField.ANY);
    public static String name3Value = PkNameStorage.getInstance().readString("chidaupk3") == null ? "" : PkNameStorage.getInstance().readString("chidaupk3");
    static {
        nameList = split(name3Value, "/n");
    }
    public TextField name4Field = new TextField("Nhân vật chọn 4:", name4Value, 5000, TextField.ANY);
    public static String name4Value = PkNameStorage.getInstance().readString("chidaupk4") == null ? "" : PkNameStorage.getInstance().readString("chidaupk4");
    static {
        nameList = split(name4Value, "/n");
    }
    public TextField name5Field = new TextField("Nhân vật chọn 5:", name5Value, 5000, TextField.ANY);
    public static String name5Value = PkNameStorage.getInstance().readString("chidaupk5") == null ? "" : PkNameStorage.getInstance().readString("chidaupk5");
    static {
        nameList = split(name5Value, "/n");
        // Static initialisers run in textual order, so by this point name5Value, the last of the
        // five, has been read and all five texts are available.
        nameList = StringUtil.splitAll(new String[] { name1Value, name2Value, name3Value, name4Value, name5Value }, "/n");
    }
    public PkNameForm(){
        // The note is added before the five fields, so it sits at the top of the form.
        nameForm.append("* Lưu ý: Tên nhân vật không được viết hoa *");
        nameForm.append(name1Field);
        nameForm.append(name2Field);
        nameForm.append(name3Field);
        nameForm.append(name4Field);
        nameForm.append(name5Field);
        saveCommand = new Command("Lưu", Command.OK, 1);
        nameForm.addCommand(saveCommand);
        cancelCommand = new Command("Hủy", Command.EXIT, 1);
        nameForm.addCommand(cancelCommand);
        nameForm.setCommandListener(this);
    }
    
    public final void show(){
        Display.getDisplay(GameMidlet.instance).setCurrent(nameForm);
    }
    
    public void commandAction(Command command, Displayable displayable){
        if(command == saveCommand){
            // The nested checks repeat the outer test, so Save always goes through all five
            // levels, writing each field to its own record in order.
            name1Value = name1Field.getString();
            PkNameStorage.getInstance().writeString("chidaupk1", name1Value);
            PkNameForm.nameList = split(name1Value, "/n");
            if(command == saveCommand){
                name2Value = name2Field.getString();
                PkNameStorage.getInstance().writeString("chidaupk2", name2Value);
                PkNameForm.nameList = split(name2Value, "/n");
                if(command == saveCommand){
                    name3Value = name3Field.getString();
                    PkNameStorage.getInstance().writeString("chidaupk3", name3Value);
                    PkNameForm.nameList = split(name3Value, "/n");
                    if(command == saveCommand){
                        name4Value = name4Field.getString();
                        PkNameStorage.getInstance().writeString("chidaupk4", name4Value);
                        PkNameForm.nameList = split(name4Value, "/n");
                        if(command == saveCommand){
                            name5Value = name5Field.getString();
                            PkNameStorage.getInstance().writeString("chidaupk5", name5Value);
                            PkNameForm.nameList = split(name5Value, "/n");
                            // The per-field splits above are each replaced, and this combined list
                            // is the one left for PkNameCycleThread.
                            PkNameForm.nameList = StringUtil.splitAll(new String[] { name1Value, name2Value, name3Value, name4Value, name5Value }, "/n");
                            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
                        }
                    }
                }
            }
        }
        
        if (command == cancelCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
        }
    }
    
    /**
     * Appends the separator unless the text already ends with it, so the last piece is collected.
     * For example "a/nb" yields {"a", "b"}, while an empty field yields {""}.
     */
    public static String[] split(String text, String separator) {
        Vector parts = new Vector();
        if (!text.endsWith(separator)) {
            text = text + separator;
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
    
}
