/*
 * Runs one batch purchase on its own thread. execute sets the shared static state to 1 and starts
 * the thread. run then reads a count from the quantity form's text field and sends one key code
 * per unit, picked by quantityLevel, with a 25 ms pause after each send. A pass with a positive
 * count always ends by setting state to 0. The thread also exits when the field holds no number,
 * or when another caller clears state through reset or resetAll, because every instance shares
 * that one static switch.
 */
package unnamed;

public final class AutoBuyThread extends Thread implements Action
{

    /**
     * Shared stop switch for every instance: 1 keeps run looping, and 0 makes it exit at its next
     * loop test.
     */
    public static int state = 0;
    public static String[] labels = {
            "ON", "OFF"
    };
    public static boolean buying = false;
    /**
     * Values 1 to 5 each choose a key code. Any other value sends nothing, but the loop still
     * counts through the units and shows the completion message.
     */
    private int quantityLevel;

    public AutoBuyThread(int quantityLevel) {
        this.quantityLevel = quantityLevel;
    }
    /**
     * An interrupt prints a stack trace and returns early, so the pause can be shorter than ms.
     */
    public static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public final void execute() {
        state = 1;
        GameClient.menu.selectedIndex = 3;
        // state was set to 1 on the line above, so this test always passes and the thread starts.
        if (state == 1) start();
    }

    public final void run() {
        if (ToggleNotifyThread.stateIndex == 0) new ToggleNotifyThread().execute();
        GameClient.canvas.keyPressed(-6);
        GuildSession.setState(0);

        while (true) {
            if (state == 0) break;

            switch (state) {
                case 1:
                    int quantity;
                    try {
                        // The field is read again on every pass, so while the value is zero or
                        // negative, a later edit to the field is picked up.
                        quantity = Integer.parseInt(GameClient.quantityMenu.textField.getString());
                    } catch (NumberFormatException e) {
                        // No number in the form (left empty, or cleared by reopening it): the run ends.
                        state = 0;
                        break;
                    }

                    // A zero or negative count leaves state at 1. The loop then sleeps 80 ms and
                    // reads the field again instead of ending.
                    if (quantity > 0) {
                        if (GameClient.gameScreen.player.keyCount > 45) {
                            GameClient.showMessage("Vui lòng đợi trong giây lát !.");
                        }

                        // keyCount is tested before each unit. If it is 45 or below, the loop
                        // breaks with a notice, and state still drops to 0 after the loop.
                        for (int i = 0; i < quantity; i++) {
                            if (GameClient.gameScreen.player.keyCount <= 45) {
                                BattleFlags.notify("Không đủ lượng khóa !.");
                                break;
                            }

                            if (quantityLevel == 1) {
                                PacketSender.getInstance().sendKey(117);
                                sleepQuietly(25L);
                            } else if (quantityLevel == 2) {
                                PacketSender.getInstance().sendKey(119);
                                sleepQuietly(25L);
                            } else if (quantityLevel == 3) {
                                PacketSender.getInstance().sendKey(121);
                                sleepQuietly(25L);
                            } else if (quantityLevel == 4) {
                                PacketSender.getInstance().sendKey(123);
                                sleepQuietly(25L);
                            } else if (quantityLevel == 5) {
                                PacketSender.getInstance().sendKey(125);
                                sleepQuietly(25L);
                            }

                            // Runs only when the last unit is reached, so an early break skips
                            // both the reset of stateIndex and the message. For example, with
                            // quantity 3 this runs at i == 2.
                            if (i == quantity - 1) {
                                ToggleNotifyThread.stateIndex = 0;
                                GameClient.showMessage("Đã mua xong");
                            }
                        }
                        // Reached whether all units were sent or the loop broke early, so one
                        // positive count gives exactly one pass.
                        state = 0;
                    }
                    try {
                        Thread.sleep(80L);
                    } catch (Exception e) {
                        // Ignored
                    }
                    break;
            }
        }
    }

    public static void reset() {
        state = 0;
    }

    public static void resetAll() {
        state = 0;
        buying = false;
    }
}
