/*
 * Buffers DataPackets from enqueue and drains them on a background thread. While owner.running is
 * true, the thread wakes every 10 ms. If owner.dispatching is set, it hands packets to
 * EventProcessor.dispatch oldest first. An IOException from dispatch ends the thread.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

final class EventQueueRunner
implements Runnable
{

    public EventQueueRunner(EventProcessor owner) {
        this.owner = owner;
        entries = new Vector();
    }

    public final void enqueue(DataPacket packet) {
        entries.addElement(packet);
    }

    public final void run() {
        try {
            while (owner.running) 
            {
                // While dispatching is false, packets are kept in the queue and dispatched once it
                // turns true.
                if (owner.dispatching) {
                    while (entries.size() > 0) {
                        DataPacket packet = (DataPacket)entries.elementAt(0);
                        // The head is removed before dispatch, so a packet whose dispatch throws
                        // is not retried.
                        entries.removeElementAt(0);
                        EventProcessor.dispatch(owner, packet);
                    }
                }
                try {
                    Thread.sleep(10L);
                }
                catch (InterruptedException ignored) { }
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final Vector entries;
    private EventProcessor owner;
}
