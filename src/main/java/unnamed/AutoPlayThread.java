/*
 * When switched on, starts a background loop that attacks the game screen's current target
 * whenever it exists and has a non-empty name, polling every 170 ms until the shared state goes
 * back to 0.
 */
package unnamed;

public final class AutoPlayThread extends Thread
	implements Action
{
	public static int state = 0;

	public static String[] labels = { "OFF", "ON" };

	public static String describe()
	{
		return new StringBuffer("* Lia chổi : ").append(
				labels[state]).toString();
	}

	public final void execute()
	{
		// Wraps back to 0 after the last label, so each call alternates between OFF and ON.
		if (++state >= labels.length)
			state = 0;
		GameClient.menu.mode = 3;
		if (state == 1)
			start();
	}

	public final void run()
	{
		while ((state != 0) && (state < labels.length))
		{
			switch (state)
			{
				case 1 :
					if ((GameClient.gameScreen.target != null)
							&& (!NameMatcher.isEmptyName(GameClient.gameScreen.target.getName())))
					{
						GameClient.gameScreen.attackTarget(true);
					}
			}

			try
			{
				Thread.sleep(170L);
			} catch (Exception exception)
			{
			}
		}
	}
}
