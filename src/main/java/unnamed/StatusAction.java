package unnamed;

/**
 * Shows or hides the stats overlay (StatsOverlayThread) on the game screen.
 */
final class StatusAction implements Action {
    static String getTitle() {
        return "# Thông số: " + (BattleFlags.overlayFont == null ? "OFF" : "ON");
    }

    public void execute() {
        // A null overlayFont means the overlay is off. Turning it on uses the plain small font.
        BattleFlags.overlayFont = BattleFlags.overlayFont == null ? StringUtil.font : null;
    }
}
