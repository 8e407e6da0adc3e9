package unnamed;

/**
 * What hands out the actions of the server's dialogs (EventProcessor) and of the login screen's
 * registration (BattleState).
 */
interface ActionOwner {
}
