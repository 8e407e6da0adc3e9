/*
 * Base for full-screen views. Entering a screen makes it current and sets the canvas to
 * full-screen. Painting draws the background and footer, and passes to the Panel content only when
 * this screen is current and no dialog or menu is open. Ticks reach Panel only while the screen is
 * current.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Screen extends Panel
{
	public static short frameDelay = 17;

	public static boolean paused = false;

	/** The logged-in player, on the screens that show one (the game screen). */
	public GameState2 player;

	public void onEnter()
	{
	}

	public void enter()
	{
		GameClient.currentScreen = this;
		GameClient.canvas.setFullScreenMode(true);
	}

	public void enterFrom(Screen previous)
	{
		GameClient.currentScreen = this;
		GameClient.canvas.setFullScreenMode(true);
	}

	public boolean handleKey(int key)
	{
		return false;
	}

	public void paintScreen(Graphics graphics)
	{
		GameClient.paintBackground(graphics);
		graphics.drawImage(
				GameUtil.footerImage,
				0,
				GameClient.screenHeight + 3, Graphics.BOTTOM | Graphics.LEFT);
		if ((GameClient.currentScreen == this) && (GameClient.dialog == null)
				&& (!GameClient.menu.showing))
			super.paintScreen(graphics);
	}

	public void update()
	{
	}

	public void onPointer(int type, int x, int y)
	{
	}

	public void tick()
	{
		if (GameClient.currentScreen == this)
			super.tick();
	}

	static
	{
		// The first title font's height plus 6 pixels, computed once when the class loads.
		barHeight = StringUtil.titleFonts[0].getHeight() + 6;
	}

	public static final int barHeight;
}
