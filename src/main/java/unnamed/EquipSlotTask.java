/*
 * Checks an item against the session's static target level, color and kind, then moves it from
 * board.candidates into the array returned by EnhanceSession.getSlots. A rejected item only
 * produces a chat message, and both the reject path and the normal path end with board.refresh(4).
 */
package unnamed;

/**
 * Equips the selected item from inventory into a socket slot.
 */
final class EquipSlotTask implements Action {

    private EnhanceSession board;
    private final Character item;

    EquipSlotTask(EnhanceSession board, Character item) {
        this.board = board;
        this.item = item;
    }

    public final void execute() {
        // Accepted levels run from the larger of 30 and target−5 up to target+5. For example,
        // target 40 allows 35 to 45, and target 32 allows 30 to 37.
        if (item.level < 30
                || item.level > EnhanceSession.targetLevel + 5
                || item.level < EnhanceSession.targetLevel - 5
                || item.color != EnhanceSession.targetColor) {
            GameClient.showMessage("Đồ ép phải cùng màu và chênh lệch +-5 level.");
            board.refresh(4);
            return;
        }

        Character[] equippedItems = EnhanceSession.getSlots(board);
        if (equippedItems[2] != null) {
            // Slot 2 is taken, so fill the first empty slot
            for (int i = 0; i < equippedItems.length; i++) {
                if (equippedItems[i] == null) {
                    equippedItems[i] = item;
                    board.candidates.removeElement(item);
                    break;
                }
            }
        } else if (EnhanceSession.targetKind == GameUtil.getItemDef(item.templateId).kind) {
            equippedItems[2] = item;
            board.candidates.removeElement(item);
        }

        board.refresh(4);
    }
}
