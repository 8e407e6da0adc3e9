/*
 * Runs a background loop that repeatedly sends one combine request for the BattleManager's two
 * selected slots and current item, pausing delayMs between sends. execute toggles the shared
 * static activeStep: it starts the thread on the turn to 1, and the turn back to 0 makes the loop
 * stop. The static fields are shared by every instance, so only one loop should run at a time.
 */
package unnamed;

public final class AutoUseThread extends Thread implements Action {

    final BattleManager owner;
    public static boolean enabled = false;
    public static String statusText;
    /**
     * Toggled between 0 and 1 by execute because messages has two entries; run keeps sending while
     * it is 1.
     */
    public static int activeStep = 0;
    public static String[] messages = new String[]{"", ""};
    /**
     * Pause in milliseconds after each send or idle pass.
     */
    public static long delayMs = 300L;
    public static boolean running = false;
    public static String label = "Baby";


    AutoUseThread(BattleManager owner) {
        this.owner = owner;
    }

    public final void execute() {

        // With two messages the step wraps: 0 becomes 1 to start, and 1 becomes 2, which resets to
        // 0 to stop.
        if (++activeStep >= messages.length) {
            activeStep = 0;
        }

        GameClient.menu.selectedIndex = 3;
        if (activeStep == 1) {
            // Starts only on the 0-to-1 turn; the 1-to-0 turn just changes the step, which the
            // running loop notices on its next pass.
            this.start();
        }
    }

    public final void run() {
        while (true) {
            // A step of 0 ends the loop with the stop notice below.
            if (activeStep != 0 && activeStep < messages.length) {
                short mapId;
                switch (activeStep) {
                    case 1:
                        // Sends only when the map is neither 0 nor 70 and running is false.
                        if ((mapId = PlayerStatus.mapId) != 0 && mapId != 70 && !running) {
                            owner.selectedSlot = -1;
                            if (BattleManager.firstSlot != null && BattleManager.secondSlot != null && BattleManager.currentItem != null) {
                                int secondFlag = BattleManager.secondSlot.enabled ? 1 : 0;
                                short secondId = BattleManager.secondSlot.templateId;
                                int firstFlag = BattleManager.firstSlot.enabled ? 1 : 0;
                                short firstId = BattleManager.firstSlot.templateId;
                                short itemCode = BattleManager.currentItem.id;
                                PacketSender sender = PacketSender.getInstance();
                                // The packet carries subcommand 5, the item id, then each slot's
                                // template id followed by its enabled flag as one byte, first slot
                                // before second.
                                DataPacket packet = new DataPacket((byte) -68);

                                try {
                                    packet.writer().writeByte(5);
                                    packet.writer().writeShort(itemCode);
                                    packet.writer().writeShort(firstId);
                                    packet.writer().writeByte(firstFlag);
                                    packet.writer().writeShort(secondId);
                                    packet.writer().writeByte(secondFlag);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                sender.connection.send(packet);
                                // Records the current state as the previous one before refreshing
                                // the screen.
                                owner.previousState = owner.state;
                                owner.refresh();
                                // break leaves the switch for the sleep below, so the send repeats
                                // every delayMs while the step stays 1.
                                break;
                            }

                            // A missing slot or item ends the loop after this notice.
                            GameClient.showMessage("Không có nguyên liệu.");
                        }

                        // Also reached when the map is 0 or 70 or running is true; the thread then
                        // exits without the stop notice.
                        activeStep = 0;
                        running = false;
                        return;
                    default:
                        try {
                            Thread.sleep(delayMs);
                        } catch (Exception e) {
                        }
                        continue;
                }

                try {
                    Thread.sleep(delayMs);
                } catch (Exception e) {
                }
                continue;
            }

            GameClient.showMessage("Đã dừng auto!");
            activeStep = 0;
            running = false;
            return;
        }
    }
}
