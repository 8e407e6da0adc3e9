/*
 * Panel subclass whose update forwards to the inherited tick and ignores every key.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class AbstractPanel extends Panel {
	public void paint(Graphics g) {
		super.paint(g);
	}

	public void onKey(int key) {
	}

	public void update() {
		super.tick();
	}

}
