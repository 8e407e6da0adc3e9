package unnamed;

/** Repairs the weapon and the clothes at once: both costs, the money check, then REPAIR 2. */
final class RepairAllAction implements Action {
    private final EquipMenuAction owner;

    RepairAllAction(EquipMenuAction owner) {
        this.owner = owner;
    }

    public void execute() {
        final BattleFlags flags = owner.owner;
        // Both costs are summed. The money is checked before asking, and it is only deducted once
        // the player confirms.
        final int cost = flags.player.repairCost(0) + flags.player.repairCost(1);
        if (flags.player.money < cost) {
            GameClient.showMessage("Hết tiền");
            return;
        }
        GameClient.showConfirm("Phí sửa chữa là " + cost + " " + GameUtil.currencyName, new Action() {
            public void execute() {
                // The money drops on the client before REPAIR 2 is sent.
                flags.player.money -= cost;
                flags.sender.repair(2);
                GameClient.closeAll();
            }
        });
    }
}
