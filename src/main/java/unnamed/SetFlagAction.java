package unnamed;

final class SetFlagAction implements Action {
    private BattleManager battle;

    SetFlagAction(BattleManager battle) {
        this.battle = battle;
    }

     /**
      * Sets whichever flag index the battle currently holds to true.
      */
     public final void execute() {
          this.battle.setFlag(this.battle.flag, true);
     }
}
