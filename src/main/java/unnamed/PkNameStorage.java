/*
 * Singleton that stores one UTF-8 string per named RMS record store in record 1. It also holds the
 * shared active flag and the PkNameForm. Creating the instance starts a PkNameCycleThread, which
 * posts chat only while active is true.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class PkNameStorage {

    public static PkNameStorage instance;
    public static boolean active;
    public static PkNameForm nameScreen = new PkNameForm();

    /**
     * The first call creates the instance and so starts the cycling thread; later calls return the
     * same object.
     */
    public static PkNameStorage getInstance() {
        if (instance == null) {
            instance = new PkNameStorage();
        }

        return instance;
    }

    public PkNameStorage() {
        new Thread(new PkNameCycleThread()).start();
    }

    public static void sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception e) {
        }
    }

    /**
     * Returns record 1, or null when the store does not exist (it is opened without creating) or a
     * RecordStoreException occurs.
     */
    public final byte[] readRecord(String name) {
        byte[] data = null;
        try {
            RecordStore rs = RecordStore.openRecordStore(name, false);
            data = rs.getRecord(1);
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
        }
        return data;
    }

    public final void writeRecord(String name, byte[] data) {
        try {
            RecordStore rs = RecordStore.openRecordStore(name, true);
            // A new or empty store first gets a one-byte placeholder record, because setRecord
            // needs record 1 to exist already.
            if (rs.getNumRecords() < 1) {
                rs.addRecord(new byte[1], 0, 1);
            }
            rs.setRecord(1, data, 0, data.length);
            // Here the store is closed only after setRecord succeeds.
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

    public final void writeString(String name, String data) {
        try {
            writeRecord(name, data.getBytes("UTF-8"));
        } catch (Exception e) {
        }
    }

    /**
     * Reads the record up to three times, trying UTF-8 first and falling back to the platform's
     * default encoding.
     */
    public final String readString(String name) {
        if (readRecord(name) == null) {
            return null;
        }
        try {
            return new String(readRecord(name), "UTF-8");
        } catch (Exception e) {
            return new String(readRecord(name));
        }
    }
}
