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

	public final void paintEntry(Graphics graphics, int x,
			int y)
	{
		Renderer.drawIcon(graphics, (short) icon,
				x, y);
		StringUtil.fonts[3].drawString(graphics,
				text, x + 8, y + 1, 1);
	}
}
