package unnamed;

/**
 * A skill slot of the player's bar: the skill (its template id, 0 for none) and its level. The bar
 * has two sides (pages) of five slots, slots[side][row], kept in the record store ("slots").
 */
final class ItemDefs {
    static final ItemDefs[][] slots = new ItemDefs[2][5];
    short typeId;
    int value;

    static {
        // Read before the slots are built, but applied only once every slot exists, so load never
        // meets a null slot.
        String saved = RecordStore2.getString("slots");
        for (int side = 0; side < slots.length; side++) {
            for (int row = 0; row < slots[side].length; row++) {
                slots[side][row] = new ItemDefs();
            }
        }
        if (saved != null) {
            load(saved);
        }
    }

    /** Reads the slots as RecordStore2.save writes them: "typeId,value;" a slot, side by side. */
    static void load(String saved) {
        int at = 0;
        for (int side = 0; side < slots.length; side++) {
            for (int row = 0; row < slots[side].length; row++) {
                int comma = saved.indexOf(',', at);
                int end = saved.indexOf(';', at);
                // A missing comma or semicolon stops loading: the slots read so far keep their
                // values and the rest stay 0, 0. For example, "3,2;7,1;" fills only the first two
                // slots of side 0.
                if (comma < 0 || end < 0) {
                    return;
                }
                // A part that is not a number throws, and inside the static block that fails the
                // class's initialisation.
                slots[side][row].typeId = Short.parseShort(saved.substring(at, comma));
                slots[side][row].value = Integer.parseInt(saved.substring(comma + 1, end));
                at = end + 1;
            }
        }
    }

    /** Puts the skill at col of the skills shown (the grid's last answer) in the slot: an empty slot, or any with force. */
    void select(int col, boolean force) {
        // Without force, a slot that already holds a skill is left as it is.
        if (force || typeId == 0) {
            typeId = ((ItemDef) GameClient.gameScreen.itemList.elementAt(col)).templateId;
        }
    }

    /** Sets the slot's level (first: the first side's copy). */
    void setValue(int value, boolean first) {
        this.value = value;
    }
}
