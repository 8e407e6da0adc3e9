package unnamed;

public class ChatToggleAction implements Action {

    static Thread chatThread = null;

    public void execute() {
        ChatSpammer.running = !ChatSpammer.running;
        if (ChatSpammer.running) {
            chatThread = new Thread(new ChatSpammer());
            chatThread.start();
        } else {
            chatThread = null;
        }
        new ChatSpammer().execute();
    }
}
