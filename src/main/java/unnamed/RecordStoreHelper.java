package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStoreHelper {

    public static byte[] readRecord(String name, int recordId) {
        byte[] data = null;
        try {
            RecordStore store = RecordStore.openRecordStore(name, false);
            try {
                data = store.getRecord(recordId);
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException exc) {
            System.out.println(exc);
        }
        return data;
    }

    public static void writeRecord(String name, int recordId, byte[] data) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            try {
                if (store.getNumRecords() < recordId) {
                    store.addRecord(new byte[1], 0, 1);
                }
                store.setRecord(recordId, data, 0, data.length);
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException exc) {
            System.out.println(exc);
        }
    }
}
