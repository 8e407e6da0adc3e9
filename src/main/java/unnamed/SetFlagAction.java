package unnamed;

final class SetFlagAction implements Action {
    private BattleManager battle;

    SetFlagAction(BattleManager battle) {
        this.battle = battle;
    }

     /**
      * Locks the material of the row whose menu was opened.
      */
     public final void execute() {
          this.battle.setLocked(this.battle.menuRow, true);
     }
}
