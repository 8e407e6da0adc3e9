package unnamed;

// Clears the current dialog when the player declines to train
final class ClearWaitAction implements Action {
    /**
     * The parent is not stored. Declining only drops the dialog reference.
     */
    ClearWaitAction(TrainAction parent) {
    }

    // Drops the current dialog reference
    public final void execute() {
        GameClient.dialog = null;
    }
}
