package unnamed;

/**
 * Settings in the record store, one record store a key, over RecordStoreHelper.
 */
final class RecordStore2 {
    static byte[] readRecord(String key) {
        // Each key's value lives in record 1 of a record store of its own.
        return RecordStoreHelper.readRecord(key, 1);
    }

    static void writeRecord(String key, byte[] data) {
        RecordStoreHelper.writeRecord(key, 1, data);
    }

    static String getString(String key) {
        byte[] data = readRecord(key);
        try {
            return data == null ? null : new String(data, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Without UTF-8 the platform's default encoding is used, the same fallback putString
            // takes.
            return new String(data);
        }
    }

    static void putString(String key, String value) {
        try {
            writeRecord(key, value.getBytes("UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            writeRecord(key, value.getBytes());
        }
    }

    static void putInt(String key, int value) {
        // Ints are kept as their decimal text, so 42 is stored as "42".
        putString(key, String.valueOf(value));
    }

    /** Keeps the skill slots (ItemDefs.slots): "typeId,value;" a slot. */
    static void save() {
        StringBuffer text = new StringBuffer();
        for (int side = 0; side < ItemDefs.slots.length; side++) {
            for (int row = 0; row < ItemDefs.slots[side].length; row++) {
                // A slot with typeId 3 and value 7 adds "3,7;"; the sides follow one another with
                // no separator.
                text.append(ItemDefs.slots[side][row].typeId).append(',').append(ItemDefs.slots[side][row].value).append(';');
            }
        }
        putString("slots", text.toString());
    }
}
