/*
 * Menu action that hands its owner to the static EnhanceSession.openGuild.
 */
package unnamed;

final class ShowGuildAction implements Action {
   private EnhanceSession owner;

   ShowGuildAction(EnhanceSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      EnhanceSession.openGuild(this.owner);
   }

}
