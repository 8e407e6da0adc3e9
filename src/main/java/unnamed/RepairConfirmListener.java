package unnamed;

/** The clothes repair's yes: pays the clothes' cost and sends REPAIR 1. */
final class RepairConfirmListener implements Action {
    private final RepairCommand command;

    RepairConfirmListener(RepairCommand command) {
        this.command = command;
    }

    public void execute() {
        BattleFlags flags = command.menu.owner;
        // The money drops by the clothes' cost on the client before REPAIR 1 is sent.
        flags.player.money -= flags.player.repairCost(0);
        flags.sender.repair(1);
        GameClient.closeAll();
    }
}
