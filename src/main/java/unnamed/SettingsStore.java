/*
 * Keeps small settings in the device record store, one store per key with the value held as record
 * 1. Creating the singleton starts a CycleThread loop, whose sending is switched by the static
 * running flag.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class SettingsStore
{

    /**
     * Read by CycleThread on every loop step.
     */
    public static boolean running = false;

    public static SettingsStore instance = null;
    public static PositionScreen screen = new PositionScreen();

    public static SettingsStore getInstance()
    {
        if (instance == null)
            instance = new SettingsStore();

        return instance;
    }

    /**
     * Each construction starts another CycleThread loop, run through a wrapping thread.
     * getInstance constructs only while instance is null.
     */
    public SettingsStore()
    {
        new Thread(new CycleThread()).start();
    }

    public static void pause(long millis)
    {
        try
        {
            Thread.sleep(millis);
        } catch (Exception exception)
        {
        }
    }

    /**
     * Returns null when the store does not exist or any record-store error occurs.
     */
    public final byte[] readRecord(String key)
    {
        byte data[] = null;
        try
        {
            RecordStore recordStore = RecordStore.openRecordStore(key, false);
            data = recordStore.getRecord(1);
            recordStore.closeRecordStore();
        } catch (RecordStoreException recordstoreexception)
        {
        }
        return data;
    }

    public final void writeRecord(String key, byte data[])
    {
        try
        {
            RecordStore recordStore = RecordStore.openRecordStore(key, true);
            try
            {
                // A fresh store has no record 1 yet, so a one-byte placeholder is added and then
                // overwritten with the data.
                if (recordStore.getNumRecords() < 1)
                    recordStore.addRecord(new byte[1], 0, 1);
                recordStore.setRecord(1, data, 0, data.length);
            } finally
            {
                // The store is closed even when the write throws; record-store errors are then
                // dropped by the outer catch.
                recordStore.closeRecordStore();
            }
        } catch (RecordStoreException recordstoreexception)
        {
        }
    }

    public final void writeString(String key, String value)
    {
        try
        {
            writeRecord(key, value.getBytes("UTF-8"));
        } catch (Exception e)
        {
        }
    }

    public final String readString(String key)
    {
        // A missing record gives null. Otherwise the record is read again and decoded as UTF-8,
        // falling back to the platform default encoding.
        if (readRecord(key) == null)
            return null;
        try
        {
            return new String(readRecord(key), "UTF-8");
        } catch (Exception e)
        {
            return new String(readRecord(key));
        }
    }
}
