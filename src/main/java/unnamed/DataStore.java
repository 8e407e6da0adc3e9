/*
 * Keeps one value per named record store. Bytes go into record 1, strings are stored as UTF-8, and
 * every storage error is swallowed. The shared instance is created lazily, and creating it starts
 * a NickCycler thread. autoRun and nickForm are static state read by the settings menu and that
 * thread.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class DataStore {
    public static DataStore instance;
    public static boolean autoRun;
    public static NickNameForm nickForm = new NickNameForm();

    public static DataStore getInstance() {
        if (instance == null) {
            instance = new DataStore();
        }
        return instance;
    }

    public DataStore() {
        new Thread(new NickCycler()).start();
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
        }
    }

    public final byte[] readRecord(String name) {
        byte[] data = null;

        try {
            RecordStore store = RecordStore.openRecordStore(name, false);
            data = store.getRecord(1);
            store.closeRecordStore();
        } catch (RecordStoreException e) {
        }

        return data;
    }

    public final void writeRecord(String name, byte[] data) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            try {
                // setRecord needs record 1 to exist, so an empty store first gets a one-byte
                // placeholder that is then overwritten.
                if (store.getNumRecords() < 1) {
                    store.addRecord(new byte[1], 0, 1);
                }
                store.setRecord(1, data, 0, data.length);
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
        }
    }

    public final void saveString(String key, String value) {
        try {
            writeRecord(key, value.getBytes("UTF-8"));
        } catch (Exception e) {
        }
    }

    /**
     * Returns null when the record can't be read. Otherwise the record is read again for decoding,
     * and the platform default charset is used if UTF-8 decoding fails.
     */
    public final String loadString(String key) {
        if (readRecord(key) == null) {
            return null;
        }
        try {
            return new String(readRecord(key), "UTF-8");
        } catch (Exception e) {
            return new String(readRecord(key));
        }
    }
}
