package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

public class ChatTextBox implements Action, CommandListener {

    TextBox textBox;

    Command okCommand;

    int kind;
    int chatKind = 0;
    int pmKind = 1;

    public void execute() {
        String initText = null;
        if (kind == chatKind) {
            textBox.setTicker(new Ticker("Nhiều đoạn cách nhau bằng dấu xuống dòng"));
            initText = RecordStoreHelper.readRecord("chat1", 1) == null
                    ? "" : new String(RecordStoreHelper.readRecord("chat1", 1));
        } else if (kind == pmKind) {
            textBox.setTicker(new Ticker("Auto pm"));
            initText = RecordStoreHelper.readRecord("pmtext", 1) == null
                    ? "" : new String(RecordStoreHelper.readRecord("pmtext", 1));
        }
        textBox.setString(initText);
        Display.getDisplay(GameMidlet.instance).setCurrent(textBox);
    }

    public void commandAction(Command cmd, Displayable s) {
        if (cmd == okCommand) {
            if (kind == chatKind) {
                RecordStoreHelper.writeRecord("chat1", 1, textBox.getString().getBytes());
                new ChatSpammer().execute();
            } else if (kind == pmKind) {
                RecordStoreHelper.writeRecord("pmtext", 1, textBox.getString().getBytes());
                new ChatSpammer().execute();
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.canvas);
        }
    }

    public ChatTextBox(int kind) {
        this.kind = kind;
        textBox = new TextBox("Nhập:", null, 5000, TextField.ANY);
        okCommand = new Command("OK", Command.OK, 0);
        textBox.addCommand(okCommand);
        textBox.setCommandListener(this);
    }
}
