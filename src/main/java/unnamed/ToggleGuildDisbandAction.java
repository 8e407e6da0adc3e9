/*
 * Closes the menu, sends the guild toggle, shows a message and flips GuildMember.guildDisbanded
 * before refreshing the panel.
 */
package unnamed;

final class ToggleGuildDisbandAction implements Action {
    private GuildSession guildPanel;

    ToggleGuildDisbandAction(GuildSession panel) {
        guildPanel = panel;
    }

    public final void execute() {
        GameClient.menu.close();
        PacketSender.getInstance().sendGuildToggle();
        // The text is chosen before the flag flips, so true shows the restore message.
        GameClient.showMessage(GuildMember.guildDisbanded ? "Đã khôi phục lại bang hội" : "Đã giãi tán bang hội");
        GuildMember.guildDisbanded = !GuildMember.guildDisbanded;
        guildPanel.refresh();
    }
}
