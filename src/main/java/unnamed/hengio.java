/*
 * Standalone entry point that schedules AnnouncementTask to run once on a java.util.Timer at a
 * fixed calendar moment.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class hengio {
	public static void main(String[] args) {
		// Fields left unset, such as milliseconds, keep the values of the current time.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, 2022);
		calendar.set(Calendar.MONTH, 4); 
		calendar.set(Calendar.DAY_OF_MONTH, 5); 
		calendar.set(Calendar.HOUR_OF_DAY, 14);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		Date date = calendar.getTime();

		TimerTask tt = new AnnouncementTask();
		Timer timer = new Timer();
		// A moment already past makes the task run at once. The timer's non-daemon thread keeps
		// the process alive after main returns.
		timer.schedule(tt, date);
	}
}
