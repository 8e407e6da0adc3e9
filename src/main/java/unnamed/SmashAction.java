package unnamed;

/**
 * "Đập": one request of the panel's mode, as its loops send it: the attribute add (mode 0), the
 * lock-refine (modes 2 and 3) or the "dòng 2" packet -68 (mode 4).
 */
public class SmashAction implements Action {
    final BattleManager owner;

    SmashAction(BattleManager owner) {
        this.owner = owner;
    }

    public final void execute() {
        Character item = BattleManager.currentItem;
        if (item == null) {
            GameClient.showMessage("Hãy chọn vật phẩm trước.");
            return;
        }
        if (GameState.mode == 4) {
            IndexedEntry first = BattleManager.firstSlot;
            IndexedEntry second = BattleManager.secondSlot;
            if (first == null || second == null) {
                GameClient.showMessage("Không có nguyên liệu.");
                return;
            }
            DataPacket packet = new DataPacket((byte) -68);
            try {
                // The layout is 5, then the item id, then each material's template id and its
                // enabled flag.
                packet.writer().writeByte(5);
                packet.writer().writeShort(item.id);
                packet.writer().writeShort(first.templateId);
                packet.writer().writeByte(first.enabled ? 1 : 0);
                packet.writer().writeShort(second.templateId);
                packet.writer().writeByte(second.enabled ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            PacketSender.getInstance().connection.send(packet);
        } else {
            IndexedEntry entry = BattleManager.selectedEntry;
            if (entry == null) {
                GameClient.showMessage("Không có nguyên liệu.");
                return;
            }
            // Mode 0 is sent as 1, and modes 2 and 3 go as they are.
            PacketSender.getInstance().refine(item.id, GameState.mode == 0 ? 1 : GameState.mode, entry.templateId, entry.enabled ? 1 : 0);
        }
        // Recorded only after a request is sent; the early returns leave previousState as it was.
        owner.previousState = owner.state;
    }
}
