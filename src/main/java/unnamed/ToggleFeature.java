/*
 * A two-state switch whose thread only idles in 10 ms steps while index is 1 and ends once index
 * returns to 0. execute cycles index and starts the thread on the switch to ON.
 */
package unnamed;

public final class ToggleFeature extends Thread implements Action
{

    /**
     * Shared by every instance: 0 is OFF and 1 is ON.
     */
    public static int index = 0;
    public static String[] labels;
    static 
    {
        labels = (new String[] {
            "OFF", "ON"
        });
    }

    public static String currentLabel()
    {
        // Indexes labels with index, so index must stay 0 or 1.
        return labels[index];
    }

    public final void execute()
    {
        index++;
        if(index >= labels.length)
            index = 0;
        GameClient.menu.selectedIndex = 3;
        // Each instance extends Thread and can start only once, so switching a single instance on
        // a second time throws IllegalThreadStateException.
        if(index == 1)
            start();
    }

    public final void run()
    {
        // The thread only waits here. It stops within about 10 ms of index returning to 0.
        do
        {
            if(index == 0 || index >= labels.length)
                break;
            try
            {
                Thread.sleep(10L);
            }
            catch(Exception exception) { }
        } while(true);
    }
}
