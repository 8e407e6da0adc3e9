/*
 * A menu entry that paints a sprite icon followed by its own text. The label and action still go
 * to the base MenuEntry.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemMenuEntry extends MenuEntry
{
	private final int icon;

	private final String text;

	ItemMenuEntry(EnhanceSession session, String label,
			Action action, int icon,
			String text)
	{
		super(label, action);
		this.icon = icon;
		this.text = text;
	}

	public final void paint(Graphics graphics, int x,
			int y)
	{
		GameUtil.drawImage(graphics, GameUtil.findSprite((short) icon).image,
				x, y);
		// The text starts 8 pixels right of and 1 pixel below the icon's origin, using font slot
		// 3.
		StringUtil.fonts[3].drawString(graphics,
				text, x + 8, y + 1, 1);
	}
}
