package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class SettingsStore2{
    public static SettingsStore2 instance;
	public static boolean optionEnabled;

    public static DeliveryNickForm nickForm = new DeliveryNickForm();
	
	/**
	 * The instance is created on the first call. Each construction starts a new
	 * RotatingNameThread.
	 */
	public static SettingsStore2 getInstance()
    {
        if (instance == null)
            instance = new SettingsStore2();
        return instance;
    }
	
    public SettingsStore2() {
		new Thread(new RotatingNameThread()).start();
	}
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
        }
    }
	//Record Store Option Here
	public final byte[] readRecord(final String key) {
		byte[] data = null;
		try {
			final RecordStore store = RecordStore.openRecordStore(key, false);
			data = store.getRecord(1);
			store.closeRecordStore();
		} catch (RecordStoreException ex) {
		}
		return data;
	}
	public final void writeRecord(final String key, final byte[] data) {
		try {
			final RecordStore store = RecordStore.openRecordStore(key, true);
			try {
				// Record ids start at 1, so a new store gets a one-byte placeholder before record
				// 1 is overwritten.
				if (store.getNumRecords() < 1) {
					store.addRecord(new byte[1], 0, 1);
				}
				store.setRecord(1, data, 0, data.length);
			} finally {
				store.closeRecordStore();
			}
		} catch (RecordStoreException ex) {
		}
	}
	public final void writeString(final String key, final String value) {
		try {
			this.writeRecord(key, value.getBytes("UTF-8"));
		} catch (Exception ex) {
		}
	}
	public final String readString(final String key) {
		// null means no stored value. If UTF-8 decoding throws, the bytes are decoded with the
		// platform default encoding.
		if (this.readRecord(key) == null) {
			return null;
		}
		try {
			return new String(this.readRecord(key), "UTF-8");
		} catch (Exception ex) {
			return new String(this.readRecord(key));
		}
	}
}
