package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ItemListEntry extends Item {
	public final void draw(final Graphics graphics) {
		if (this.kind == 6) {
			GameUtil.drawSprite(graphics, GameUtil.getItemDef(this.templateId).icon, this.x,
					this.y - this.offsetY);
		} else {
			GameUtil.drawSprite(graphics, (short) (GameUtil.getItemDef(this.templateId).icon + 5500), this.x,
					this.y - this.offsetY);
		}

	}

	public final String getLabel() {
		if (this.kind == 6) {
			return GameUtil.getItemDef(this.templateId).name;
		}
		return GameUtil.getItemDef(this.templateId).name;
	}

	public final boolean isFocusable() {
		return true;
	}
}
