/*
 * When turned on, starts a thread that sends one key press, waits a second, then sends three step
 * packets one second apart. It then sets state back to 0, so the loop runs a single pass.
 */
package unnamed;

public final class FastLevelThread extends Thread
	implements Action
{
	public static int state = 0;

	public static String[] labels = { "OFF", "ON" };

	public static String describe()
	{
		return "* Lên Thành Nhanh: " + labels[state];
	}

	public final void execute()
	{
		// Resetting to 0 first means the increment below always leaves state at 1, so every
		// execute turns the feature on and starts the thread.
		state = 0;
		if (++state >= labels.length)
			state = 0;
		GameClient.menu.selectedIndex = 3;
		if (state == 1)
			start();
	}

	public final void run()
	{
		// Simulates key code -7 on the canvas before the step sequence begins.
		GameClient.canvas.keyPressed(-7);
		ThreadUtil.sleep(1000L);
		while ((state != 0) && (state < labels.length))
		{
			switch (state)
			{
				case 1 :
					PacketSender.getInstance().sendStep(
							(byte) 0,
							3);
					ThreadUtil.sleep(1000L);
					PacketSender.getInstance().sendStep(
							(byte) 0,
							6);
					ThreadUtil.sleep(1000L);
					PacketSender.getInstance().sendStep(
							(byte) 1,
							9);
					state = 0;
			}
			try
			{
				Thread.sleep(1000L);
			} catch (Exception exception)
			{
			}
		}
	}
}
