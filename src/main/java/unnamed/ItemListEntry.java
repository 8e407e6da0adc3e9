package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ItemListEntry extends Item {
	public final void draw(final Graphics graphics) {
		if (this.kind == 6) {
			GameUtil.drawIcon(graphics, GameUtil.getSkillTemplate(this.templateId).iconId, this.x,
					this.y - this.offsetY);
		} else {
			Renderer.drawImage(graphics, (short) (GameUtil.getItemTemplate((byte) this.templateId).iconId + 5500), this.x,
					this.y - this.offsetY);
		}

	}

	public final String getLabel() {
		if (this.kind == 6) {
			return GameUtil.getSkillTemplate(this.templateId).title;
		}
		return GameUtil.getItemTemplate(this.templateId).title;
	}

	public final boolean isFocusable() {
		return true;
	}
}
