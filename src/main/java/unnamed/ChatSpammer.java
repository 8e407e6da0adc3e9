package unnamed;

import java.util.Vector;

public class ChatSpammer implements Action, Runnable {

    public static boolean running = false;

    public void execute() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry(running ? "ON" : "OFF", new ChatToggleAction()));
        entries.addElement(new MenuEntry("Nội dung", new ChatTextBox(0)));
        GameClient.menu.show(entries, 3);
    }

    public void run() {
        int index = 0;
        String raw = null;
        if (RecordStoreHelper.readRecord("chat1", 1) == null) {
            raw = new String();
        } else {
            byte[] record = RecordStoreHelper.readRecord("chat1", 1);
            raw = new String(record);
        }
        String[] lines = splitLines(raw);
        while (running) {
            PacketSender.getInstance().chat(lines[index]);
            index++;
            if (index > lines.length - 1) {
                index = 0;
            }
            try {
                Thread.sleep(4000L);
            } catch (InterruptedException e) {
            }
        }
    }

    public String[] splitLines(String input) {
        String line;
        int index;
        String remainder = input;
        Vector parts = new Vector();
        while ((index = remainder.indexOf('\n')) != -1) {
            line = remainder.substring(0, index);
            parts.addElement(line);
            remainder = remainder.substring(index + 1);
        }
        parts.addElement(remainder);
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
