package unnamed;

import java.util.Vector;

/**
 * The guild screen: its member rows (ItemSlotList), the slogan, disband or restore, leave; with no
 * guild, the guild panel to join one by name. The auto-buy loop resets the panel's state to 0.
 */
final class GuildSession {
    static int state;
    /** The guild's members as the server sends them (GUILD_INFO): players with their names. */
    static Vector members = new Vector();
    /** The slogan sent last (SessionSender). */
    static String slogan = "";
    /** The id the join's name answers go to (JoinGuildPromptAction). */
    static final short[] joinIds = { 1 };
    final ItemSlotList list;
    /** The guild screen opened last (EnhanceSession.openGuild); null when the server sends the guild again. */
    static GuildSession current;

    GuildSession() {
        // The rows are copied from members here, so later changes to members only show in a
        // GuildSession made after them.
        list = new ItemSlotList(this, members);
    }

    static void setState(int value) {
        state = value;
    }

    /** Shows the guild screen again: the member rows, then the guild's commands. */
    void refresh() {
        GameState2 player = GameClient.gameScreen.player;
        // A guildId of zero or less means no guild: only the join entry is offered and the member
        // commands are never built.
        if (player.guildId <= 0) {
            Vector entries = new Vector();
            entries.addElement(new MenuEntry("Vào bang", new JoinGuildPromptAction(new BattleFlags(), joinIds, 0)));
            ShopPanel.getInstance().open("Bang hội", entries);
            return;
        }
        Vector entries = list.rows();
        entries.addElement(new MenuEntry("Slogan: " + slogan, new SloganScreenCommand(NameStorage.nameScreen)));
        entries.addElement(new MenuEntry(GuildMember.guildDisbanded ? "Khôi phục bang" : "Giải tán bang",
                new ToggleGuildDisbandAction(this)));
        entries.addElement(new MenuEntry("Rời bang", new GuildLeaver(this)));
        entries.addElement(new MenuEntry("Đóng", new ResetItemListAction(list)));
        GameClient.menu.show(entries, 0);
        // The menu is stored after it is shown, so the row actions can reach the menu the screen
        // is on.
        ItemSlotList.setPanel(list, GameClient.menu);
    }

    /** After leaving: no guild, no members. */
    void reset() {
        // Both the shared list and this screen's copy are emptied, since the copy does not follow
        // members.
        members.removeAllElements();
        list.members.removeAllElements();
        GuildMember.guildName = "";
        slogan = "";
    }
}
