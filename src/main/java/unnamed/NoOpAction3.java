/*
 * An action whose execute does nothing; the BattleManager argument is ignored.
 */
package unnamed;

final class NoOpAction3 implements Action {

     NoOpAction3(BattleManager battle) {
     }

     public final void execute() {
     }
}
