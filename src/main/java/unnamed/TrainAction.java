package unnamed;

// Asks for confirmation before training with the placed gem
// If nothing is ready to train, shows a notice instead
final class TrainAction implements Action {
    private EnhanceSession owner;

    // Stores the grid reference
    TrainAction(EnhanceSession grid) {
        this.owner = grid;
    }

    // Opens the training confirmation dialog, or a notice when nothing is placed
    public final void execute() {
        // The notice appears when no trainGem is set, or when a gem is set but canPayTrainCost
        // fails.
        if (GameClient.gameScreen.player.trainGem != null && GameState2.canPayTrainCost()) {
            GameClient.showConfirm("B\u1ea1n ph\u1ea3i m\u1ea5t " + 0 + " " + "xu" + " \u0111\u1ec3 luy\u1ec7n.", new ConfirmTrainAction(this), new ClearWaitAction(this));
        } else {
            // Tab 21 has its own notice text, and every other tab shares the first.
            GameClient.showMessage(EnhanceSession.tabIds[EnhanceSession.currentTab] != 21 ? "Ch\u01b0a \u0111\u1eb7t ng\u1ecdc" : "Ch\u01b0a \u0111\u1eb7t luy\u1ec7n kim d\u01b0\u1ee3c");
        }
    }
}
