/*
 * A switch that, while on, sends one fixed batch of packets and then waits 15 minutes before
 * sending it again. The batch uses ids 12–23, 28–60, 179–226 and 229, each sent with 0 and byte 0.
 * execute cycles state between OFF and ON and starts the thread on ON. The thread clears
 * GemFilterToggle.state when it starts, so turning this on stops the gem filter's loop at that
 * loop's next test. Because the class extends Thread, each instance can start only once.
 */
package unnamed;

public final class FullFilterToggle extends Thread implements Action
{

    /**
     * Index into labels: 0 is OFF and 1 is ON. It is shared by every instance and read by the loop
     * on each pass.
     */
    public static int state;
    /**
     * Two entries, set in the static block, so state wraps back to 0 after 1.
     */
    public static String labels[];

    /**
     * Indexes labels with state, so state must be 0 or 1 when this is called.
     */
    public static String currentLabel()
    {
        return "- Lọc Full: " + labels[state];
    }

    public final void execute()
    {
        // Each call moves one step: OFF to ON, or ON back to OFF.
        state++;
        if (state >= labels.length)
            state = 0;
        GameClient.menu.selectedIndex = 3;
        // The thread starts only on the switch to ON. Switching off just changes state, and the
        // running loop sees it after its current sleep ends.
        if (state == 1)
            start();
    }

    public final void run()
    {
        // Turning this filter on switches the gem filter off. Its loop ends at its next state
        // test.
        GemFilterToggle.state = 0;
        do
        {
            // Checked once per cycle, before a batch, so switching off never cuts a batch short.
            if (state == 0 || state >= labels.length)
                break;
            switch (state)
            {
                case 1:
                    // The message is shown before any packet in the batch is sent.
                    GameClient.showMessage("--Lộc Khảm Xong--");
                    // Every send in this batch passes 0 and byte 0. Only the short id changes, in
                    // ascending order.
                    PacketSender.getInstance().send((short)12, 0, (byte)0);
                    PacketSender.getInstance().send((short)13, 0, (byte)0);
                    PacketSender.getInstance().send((short)14, 0, (byte)0);
                    PacketSender.getInstance().send((short)15, 0, (byte)0);
                    PacketSender.getInstance().send((short)16, 0, (byte)0);
                    PacketSender.getInstance().send((short)17, 0, (byte)0);
                    PacketSender.getInstance().send((short)18, 0, (byte)0);
                    PacketSender.getInstance().send((short)19, 0, (byte)0);
                    PacketSender.getInstance().send((short)20, 0, (byte)0);
                    PacketSender.getInstance().send((short)21, 0, (byte)0);
                    PacketSender.getInstance().send((short)22, 0, (byte)0);
                    PacketSender.getInstance().send((short)23, 0, (byte)0);
                    // The ids skip from 23 to 28 here. Ids 24 to 27 are not part of this batch.
                    PacketSender.getInstance().send((short)28, 0, (byte)0);
                    PacketSender.getInstance().send((short)29, 0, (byte)0);
                    PacketSender.getInstance().send((short)30, 0, (byte)0);
                    PacketSender.getInstance().send((short)31, 0, (byte)0);
                    PacketSender.getInstance().send((short)32, 0, (byte)0);
                    PacketSender.getInstance().send((short)33, 0, (byte)0);
                    PacketSender.getInstance().send((short)34, 0, (byte)0);
                    PacketSender.getInstance().send((short)35, 0, (byte)0);
                    PacketSender.getInstance().send((short)36, 0, (byte)0);
                    PacketSender.getInstance().send((short)37, 0, (byte)0);
                    PacketSender.getInstance().send((short)38, 0, (byte)0);
                    PacketSender.getInstance().send((short)39, 0, (byte)0);
                    PacketSender.getInstance().send((short)40, 0, (byte)0);
                    PacketSender.getInstance().send((short)41, 0, (byte)0);
                    PacketSender.getInstance().send((short)42, 0, (byte)0);
                    PacketSender.getInstance().send((short)43, 0, (byte)0);
                    PacketSender.getInstance().send((short)44, 0, (byte)0);
                    PacketSender.getInstance().send((short)45, 0, (byte)0);
                    PacketSender.getInstance().send((short)46, 0, (byte)0);
                    PacketSender.getInstance().send((short)47, 0, (byte)0);
                    PacketSender.getInstance().send((short)48, 0, (byte)0);
                    PacketSender.getInstance().send((short)49, 0, (byte)0);
                    PacketSender.getInstance().send((short)50, 0, (byte)0);
                    PacketSender.getInstance().send((short)51, 0, (byte)0);
                    PacketSender.getInstance().send((short)52, 0, (byte)0);
                    PacketSender.getInstance().send((short)53, 0, (byte)0);
                    PacketSender.getInstance().send((short)54, 0, (byte)0);
                    PacketSender.getInstance().send((short)55, 0, (byte)0);
                    PacketSender.getInstance().send((short)56, 0, (byte)0);
                    PacketSender.getInstance().send((short)57, 0, (byte)0);
                    PacketSender.getInstance().send((short)58, 0, (byte)0);
                    PacketSender.getInstance().send((short)59, 0, (byte)0);
                    PacketSender.getInstance().send((short)60, 0, (byte)0);
                    // The ids jump from 60 to 179 here. Ids 61 to 178 are not part of this batch.
                    PacketSender.getInstance().send((short)179, 0, (byte)0);
                    PacketSender.getInstance().send((short)180, 0, (byte)0);
                    PacketSender.getInstance().send((short)181, 0, (byte)0);
                    PacketSender.getInstance().send((short)182, 0, (byte)0);
                    PacketSender.getInstance().send((short)183, 0, (byte)0);
                    PacketSender.getInstance().send((short)184, 0, (byte)0);
                    PacketSender.getInstance().send((short)185, 0, (byte)0);
                    PacketSender.getInstance().send((short)186, 0, (byte)0);
                    PacketSender.getInstance().send((short)187, 0, (byte)0);
                    PacketSender.getInstance().send((short)188, 0, (byte)0);
                    PacketSender.getInstance().send((short)189, 0, (byte)0);
                    PacketSender.getInstance().send((short)190, 0, (byte)0);
                    PacketSender.getInstance().send((short)191, 0, (byte)0);
                    PacketSender.getInstance().send((short)192, 0, (byte)0);
                    PacketSender.getInstance().send((short)193, 0, (byte)0);
                    PacketSender.getInstance().send((short)194, 0, (byte)0);
                    PacketSender.getInstance().send((short)195, 0, (byte)0);
                    PacketSender.getInstance().send((short)196, 0, (byte)0);
                    PacketSender.getInstance().send((short)197, 0, (byte)0);
                    PacketSender.getInstance().send((short)198, 0, (byte)0);
                    PacketSender.getInstance().send((short)199, 0, (byte)0);
                    PacketSender.getInstance().send((short)200, 0, (byte)0);
                    PacketSender.getInstance().send((short)201, 0, (byte)0);
                    PacketSender.getInstance().send((short)202, 0, (byte)0);
                    PacketSender.getInstance().send((short)203, 0, (byte)0);
                    PacketSender.getInstance().send((short)204, 0, (byte)0);
                    PacketSender.getInstance().send((short)205, 0, (byte)0);
                    PacketSender.getInstance().send((short)206, 0, (byte)0);
                    PacketSender.getInstance().send((short)207, 0, (byte)0);
                    PacketSender.getInstance().send((short)208, 0, (byte)0);
                    PacketSender.getInstance().send((short)209, 0, (byte)0);
                    PacketSender.getInstance().send((short)210, 0, (byte)0);
                    PacketSender.getInstance().send((short)211, 0, (byte)0);
                    PacketSender.getInstance().send((short)212, 0, (byte)0);
                    PacketSender.getInstance().send((short)213, 0, (byte)0);
                    PacketSender.getInstance().send((short)214, 0, (byte)0);
                    PacketSender.getInstance().send((short)215, 0, (byte)0);
                    PacketSender.getInstance().send((short)216, 0, (byte)0);
                    PacketSender.getInstance().send((short)217, 0, (byte)0);
                    PacketSender.getInstance().send((short)218, 0, (byte)0);
                    PacketSender.getInstance().send((short)219, 0, (byte)0);
                    PacketSender.getInstance().send((short)220, 0, (byte)0);
                    PacketSender.getInstance().send((short)221, 0, (byte)0);
                    PacketSender.getInstance().send((short)222, 0, (byte)0);
                    PacketSender.getInstance().send((short)223, 0, (byte)0);
                    PacketSender.getInstance().send((short)224, 0, (byte)0);
                    PacketSender.getInstance().send((short)225, 0, (byte)0);
                    PacketSender.getInstance().send((short)226, 0, (byte)0);
                    // The ids skip 227 and 228 and end with 229.
                    PacketSender.getInstance().send((short)229, 0, (byte)0);
                    break;
            }
            try
            {
                // This 900,000 ms wait (15 minutes) sits between batches. An interrupt or other
                // exception is swallowed, and the loop goes straight to the next state check.
                Thread.sleep(900000L);
            }
            catch (Exception exception) { }
        } while (true);
    }

    public FullFilterToggle() { }

    static
    {
        // The filter starts OFF, so no batch is sent until execute is called once.
        state = 0;
        labels = (new String[] {
            "OFF", "ON"
        });
    }
}
