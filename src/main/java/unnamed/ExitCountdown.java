package unnamed;

public final class ExitCountdown extends Thread implements Action {
	public static int stage = 0;
	public static int counter = 0;
	/**
	 * Two entries, so perform toggles stage between 0 and 1.
	 */
	public static String[] stages =
	{
			"",
			""
	};
	public static boolean running = false;
	/** The thread of the latest switch-on; an earlier one ends without exiting. */
	static Thread worker;
	public static String current()
	{
		return stages[stage];
	}

	public static void sleepQuietly(long millis)
	{
		
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Interruption ends only the current sleep; the remaining sleeps still run.
			e.printStackTrace();
		}

	}

	public static void showMessage(String message)
	{
		BattleFlags.showChat(GameClient.gameScreen.player, message,70);
	}
	@Override
	public final void execute() 
	{
		stage++;
		
		// Wraps back to 0, which ends the run loop.
		if(stage >= stages.length)
			stage = 0;
		GameClient.menu.selectedIndex = 3;
		// A fresh thread starts only on the step from 0 to 1.
		if(stage == 1)
		{
			worker = new Thread(this);
			worker.start();
		}
	}

	public final void run()
	{
			while(stage != 0 && stage < stages.length && Thread.currentThread() == worker)
			{
					switch(stage)
					{
						case 1:
						{
							// wait 45 minutes, then quit the application
							sleepQuietly(900000L);
							// 3 × 900000 ms = 2700000 ms, which is 45 minutes.
							sleepQuietly(900000L);
							sleepQuietly(900000L);
							// Switched off, or on again with a newer worker, meanwhile: the loop test ends this one.
							if(stage == 0 || Thread.currentThread() != worker)
								break;
							System.exit(0);
							stage= 0;
							try {
								Thread.sleep(100);
							} catch (Exception e)
							{
							
							}
							break;
						}
					}
			}
	}

}
