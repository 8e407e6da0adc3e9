/*
 * Timer task that, when fired, prints one fixed line to standard output.
 */
package unnamed;

import java.util.TimerTask;

class AnnouncementTask extends TimerTask {
	public void run() {
		System.out.println("Code class 'anh.class' ở đây nhé!"); 
	}
}
