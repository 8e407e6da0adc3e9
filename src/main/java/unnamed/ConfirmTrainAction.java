package unnamed;

// Confirms and sends the player's training command to the server
// Shows an error if money is negative; otherwise sends the train request
final class ConfirmTrainAction implements Action {
    private TrainAction owner;

    // Stores the train request handle for context
    ConfirmTrainAction(TrainAction parent) {
        this.owner = parent;
    }

    // Validates funds, sends the train packet, and closes all dialogs
    public final void execute() {
        // Only a negative balance is rejected; a balance of zero passes.
        if (GameClient.gameScreen.player.money < 0L) {
            GameClient.showMessage("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n");
        } else {
            // Tab 21 and every other tab send the train request for the current tab, both with
            // argument 1. All windows close afterward.
            if (EnhanceSession.tabIds[EnhanceSession.currentTab] == 21) {
                PacketSender.getInstance().sendTrain(21, 1);
            } else {
                PacketSender.getInstance().sendTrain(EnhanceSession.tabIds[EnhanceSession.currentTab], 1);
            }
            GameClient.closeAll();
        }
    }
}
