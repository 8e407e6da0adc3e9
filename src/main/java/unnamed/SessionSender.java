package unnamed;

/**
 * Keeps what was sent from a text input for the session: the guild's slogan, shown on the guild screen.
 */
final class SessionSender {
    /**
     * The input dialog is not used; the text becomes the slogan as it stands.
     */
    static void setSlogan(InputDialog input, String text) {
        GuildSession.slogan = text;
    }
}
