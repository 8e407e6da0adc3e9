package unnamed;

import java.util.Vector;

/**
 * The guild screen's member rows (players, GameState2), and the row picked last.
 */
final class ItemSlotList {
    static int selected;
    static int selectedIndex;
    /** One list of rows, read under the three names the row actions use. */
    final Vector members = new Vector();
    /**
     * slots and items are the same Vector as members, so a change made under any of the three
     * names shows in all of them.
     */
    final Vector slots = members;
    final Vector items = members;
    private final GuildSession guild;
    private Menu panel;

    ItemSlotList(GuildSession guild, Vector rows) {
        this.guild = guild;
        // The rows are copied one by one, so later changes to rows do not reach this list.
        for (int i = 0; i < rows.size(); i++) {
            members.addElement(rows.elementAt(i));
        }
    }

    static Menu getPanel(ItemSlotList list) {
        return list.panel;
    }

    static void setPanel(ItemSlotList list, Menu panel) {
        list.panel = panel;
    }

    /** One entry a member: picking it selects the row and opens its commands. */
    Vector rows() {
        Vector entries = new Vector();
        for (int i = 0; i < members.size(); i++) {
            // A final copy of i for the anonymous action, so each entry keeps its own row.
            final int row = i;
            entries.addElement(new MenuEntry(((GameState2) members.elementAt(i)).memberName, new Action() {
                public void execute() {
                    // Both statics get the row's index before the select action runs.
                    selected = selectedIndex = row;
                    new SelectEntryAction(ItemSlotList.this).execute();
                }
            }));
        }
        return entries;
    }

    /** A member's commands: a message, kick, take the row off. */
    void select(final Object member) {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Nhắn tin", new Action() {
            public void execute() {
                // The member is captured when this menu is built, so the message goes to that
                // member: any text up to 100 characters, in a cleared field.
                GameClient.inputDialog.open("Nhắn tin", new SendItemAction(ItemSlotList.this, member), 0, 100, true);
            }
        }));
        entries.addElement(new MenuEntry("Mời khỏi bang", new KickMemberPrompt(this)));
        entries.addElement(new MenuEntry("Bỏ khỏi danh sách", new RemoveItemAction(this)));
        GameClient.menu.show(entries, 0);
    }

    /** Shows the guild screen again with the rows as they are. */
    static void redraw(ItemSlotList list) {
        list.guild.refresh();
    }
}
