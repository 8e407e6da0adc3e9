package unnamed;

/** The character delete's yes: the login screen sends the delete of its character. */
final class ConfirmDeleteAction implements Action {
    private final CharacterDeleteAction owner;

    ConfirmDeleteAction(CharacterDeleteAction owner) {
        this.owner = owner;
    }

    public void execute() {
        // Code 1 selects the delete; ConfirmRestoreAction sends 2 for a restore.
        owner.loginScreen.sendCharacter(1, "Đã xóa nhân vật ");
    }
}
