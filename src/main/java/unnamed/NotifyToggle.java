/*
 * A notification setting that cycles between OFF and ON on each execute and sets the menu mode to
 * 3. run has no body.
 */
package unnamed;

public final class NotifyToggle extends Thread
	implements Action
{
	public static int state = 0;

	public static String[] labels = { "OFF", "ON" };

	public static String describe()
	{
		return new StringBuffer("Thông Báo: ")
				.append(labels[state]).toString();
	}

	public final void execute()
	{
		if (++state >= labels.length)
			state = 0;
		GameClient.menu.mode = 3;
	}

	public final void run()
	{
	}
}
