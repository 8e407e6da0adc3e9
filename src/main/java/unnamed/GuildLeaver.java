package unnamed;

/**
 * Action that leaves the player's current guild.
 *
 * <p>Sends the leave request, clears the guild id on the local player,
 * refreshes the scene, resets the guild session and shows a confirmation
 * message to the player.</p>
 */
final class GuildLeaver implements Action {

    private GuildSession guild;

    /**
     * Constructs a {@code GuildLeaver} for the given guild session.
     *
     * @param guild the guild session whose state will be reset after leaving
     */
    GuildLeaver(GuildSession guild) {
        this.guild = guild;
    }

    /**
     * Sends the guild-leave request and resets the local guild state.
     */
    public final void execute() {
        PacketSender.getInstance().leaveGuild();
        // Setting guildId to -1 before the refresh lets the scene redraw without guild data. The
        // guild session is reset only after both steps.
        GameClient.gameScreen.player.guildId = -1;
        GameClient.gameScreen.refresh();
        this.guild.reset();
        GameClient.showMessage("Rời bang thành công");
    }
}
