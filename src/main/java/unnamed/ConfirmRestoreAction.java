package unnamed;

/** The character restore's yes: the login screen sends the restore of its character. */
final class ConfirmRestoreAction implements Action {
    private final CharacterDeleteAction owner;

    ConfirmRestoreAction(CharacterDeleteAction owner) {
        this.owner = owner;
    }

    public void execute() {
        // Code 2 selects the restore; ConfirmDeleteAction sends 1 for a delete.
        owner.loginScreen.sendCharacter(2, "Đã khôi phục nhân vật ");
    }
}
