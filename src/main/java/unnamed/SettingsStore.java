package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class SettingsStore
{

    public static boolean running = false;

    public static SettingsStore instance = null;
    public static PositionScreen screen = new PositionScreen();

    public static SettingsStore getInstance()
    {
        if (instance == null)
            instance = new SettingsStore();

        return instance;
    }

    public SettingsStore()
    {
        Thread cyclerThread = new Thread(new CycleThread());
        cyclerThread.start();
    }

    public static void pause(long l)
    {
        try
        {
            Thread.sleep(l);
        } catch (Exception exception)
        {
        }
    }

    public final byte[] readRecord(String str)
    {
        byte data[] = null;
        try
        {
            RecordStore recordStore = RecordStore.openRecordStore(str, false);
            data = recordStore.getRecord(1);
            recordStore.closeRecordStore();
        } catch (RecordStoreException recordstoreexception)
        {
        }
        return data;
    }

    public final void writeRecord(String str, byte data[])
    {
        try
        {
            RecordStore recordStore = RecordStore.openRecordStore(str, true);
            try
            {
                if (recordStore.getNumRecords() < 1)
                    recordStore.addRecord(new byte[1], 0, 1);
                recordStore.setRecord(1, data, 0, data.length);
            } finally
            {
                recordStore.closeRecordStore();
            }
        } catch (RecordStoreException recordstoreexception)
        {
        }
    }

    public final void writeString(String str, String s1)
    {
        try
        {
            writeRecord(str, s1.getBytes("UTF-8"));
        } catch (Exception e)
        {
        }
    }

    public final String readString(String str)
    {
        if (readRecord(str) == null)
            return null;
        try
        {
            return new String(readRecord(str), "UTF-8");
        } catch (Exception e)
        {
            return new String(readRecord(str));
        }
    }
}
