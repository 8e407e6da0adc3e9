/*
 * A switch that, while on, sends a fixed batch of packets and then waits 15 minutes before sending
 * it again. Ids 12–40 and 58–60 are sent with byte 0. A list of ids from 68 to 158 is sent with
 * byte 2. execute cycles state and, on each switch to ON, starts a fresh thread over this same
 * object, so the switch can be turned on again. The run loop exits when state is 0 or when a newer
 * thread has replaced worker. Starting also clears FullFilterToggle.state, so the two filters do
 * not keep running together.
 */
package unnamed;

public final class GemFilterToggle extends Thread implements Action
{

    /**
     * Index into labels: 0 is OFF and 1 is ON. It is shared by every instance.
     */
    public static int state;
    public static String labels[];
    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;

    public static String currentLabel()
    {
        // Indexes labels with state, so state must be 0 or 1.
        return "- Lọc Khảm: " + labels[state];
    }

    public final void execute()
    {
        // Each call moves one step: OFF to ON, or ON back to OFF.
        state++;
        if (state >= labels.length)
            state = 0;
        GameClient.menu.selectedIndex = 3;
        if (state == 1)
        {
            // A new Thread wraps this object each time, unlike FullFilterToggle, which calls its
            // own start once.
            worker = new Thread(this);
            worker.start();
        }
    }

    public final void run()
    {
        // Turning this filter on switches the full filter off. Its loop ends after its current
        // sleep.
        FullFilterToggle.state = 0;
        do
        {
            // All three conditions are tested once per cycle, before a batch. An older thread
            // whose sleep ends after a newer one has started exits here without sending.
            if (Thread.currentThread() != worker || state == 0 || state >= labels.length)
                break;
            switch (state)
            {
                case 1:
                    GameClient.showMessage("--Lộc Khảm Xong--");
                    // The first group sends ids 12 to 40 and 58 to 60 with byte 0, in ascending
                    // order.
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
                    PacketSender.getInstance().send((short)58, 0, (byte)0);
                    PacketSender.getInstance().send((short)59, 0, (byte)0);
                    PacketSender.getInstance().send((short)60, 0, (byte)0);
                    // From here the third argument changes to byte 2 for every remaining id.
                    PacketSender.getInstance().send((short)68, 0, (byte)2);
                    PacketSender.getInstance().send((short)69, 0, (byte)2);
                    PacketSender.getInstance().send((short)70, 0, (byte)2);
                    PacketSender.getInstance().send((short)71, 0, (byte)2);
                    PacketSender.getInstance().send((short)74, 0, (byte)2);
                    PacketSender.getInstance().send((short)75, 0, (byte)2);
                    PacketSender.getInstance().send((short)76, 0, (byte)2);
                    PacketSender.getInstance().send((short)77, 0, (byte)2);
                    PacketSender.getInstance().send((short)82, 0, (byte)2);
                    PacketSender.getInstance().send((short)83, 0, (byte)2);
                    PacketSender.getInstance().send((short)84, 0, (byte)2);
                    PacketSender.getInstance().send((short)89, 0, (byte)2);
                    PacketSender.getInstance().send((short)90, 0, (byte)2);
                    PacketSender.getInstance().send((short)91, 0, (byte)2);
                    PacketSender.getInstance().send((short)96, 0, (byte)2);
                    PacketSender.getInstance().send((short)97, 0, (byte)2);
                    PacketSender.getInstance().send((short)98, 0, (byte)2);
                    PacketSender.getInstance().send((short)103, 0, (byte)2);
                    PacketSender.getInstance().send((short)104, 0, (byte)2);
                    PacketSender.getInstance().send((short)105, 0, (byte)2);
                    PacketSender.getInstance().send((short)106, 0, (byte)2);
                    PacketSender.getInstance().send((short)110, 0, (byte)2);
                    PacketSender.getInstance().send((short)111, 0, (byte)2);
                    PacketSender.getInstance().send((short)112, 0, (byte)2);
                    PacketSender.getInstance().send((short)117, 0, (byte)2);
                    PacketSender.getInstance().send((short)118, 0, (byte)2);
                    PacketSender.getInstance().send((short)119, 0, (byte)2);
                    PacketSender.getInstance().send((short)124, 0, (byte)2);
                    PacketSender.getInstance().send((short)125, 0, (byte)2);
                    PacketSender.getInstance().send((short)126, 0, (byte)2);
                    PacketSender.getInstance().send((short)131, 0, (byte)2);
                    PacketSender.getInstance().send((short)132, 0, (byte)2);
                    PacketSender.getInstance().send((short)133, 0, (byte)2);
                    PacketSender.getInstance().send((short)137, 0, (byte)2);
                    PacketSender.getInstance().send((short)138, 0, (byte)2);
                    PacketSender.getInstance().send((short)139, 0, (byte)2);
                    PacketSender.getInstance().send((short)140, 0, (byte)2);
                    PacketSender.getInstance().send((short)141, 0, (byte)2);
                    PacketSender.getInstance().send((short)142, 0, (byte)2);
                    PacketSender.getInstance().send((short)143, 0, (byte)2);
                    PacketSender.getInstance().send((short)144, 0, (byte)2);
                    PacketSender.getInstance().send((short)145, 0, (byte)2);
                    PacketSender.getInstance().send((short)146, 0, (byte)2);
                    PacketSender.getInstance().send((short)147, 0, (byte)2);
                    PacketSender.getInstance().send((short)148, 0, (byte)2);
                    PacketSender.getInstance().send((short)149, 0, (byte)2);
                    PacketSender.getInstance().send((short)150, 0, (byte)2);
                    PacketSender.getInstance().send((short)151, 0, (byte)2);
                    PacketSender.getInstance().send((short)152, 0, (byte)2);
                    PacketSender.getInstance().send((short)153, 0, (byte)2);
                    PacketSender.getInstance().send((short)155, 0, (byte)2);
                    PacketSender.getInstance().send((short)156, 0, (byte)2);
                    PacketSender.getInstance().send((short)157, 0, (byte)2);
                    PacketSender.getInstance().send((short)158, 0, (byte)2);
                    // The batch ends at id 158. The ids in this second group are not contiguous.
                    break;
            }
            try
            {
                // This 900,000 ms wait (15 minutes) sits between batches. Exceptions are
                // swallowed, and the loop then rechecks worker and state.
                Thread.sleep(900000L);
            }
            catch (Exception exception) { }
        } while (true);
    }

    public GemFilterToggle() { }

    static
    {
        // The filter starts OFF, with no worker thread.
        state = 0;
        labels = (new String[] {
            "OFF", "ON"
        });
    }
}
