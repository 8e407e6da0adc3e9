/*
 * Falling damage label for one hit. It starts at a random spot near (px, py) and drops faster on
 * each update. It shows "-damage", or MISS when damage is 0, just above itself, and removes itself
 * near the target's ground line, spawning an effect there.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class FloatingDamage extends GameObject {
	private int x;
	private int y;
	private int fallSpeed = 5;
	int damage;
	private Actor target;
	private int[] frameRect = new int[]{
		0, 0, 24, 24
	};

	public FloatingDamage(OrbitSkillEffect effect, int px, int py, Actor target) {
		// The spread is ±15 pixels across and ±20 pixels down around the given point.
		this.x = GameClient.randomRange(px - 15, px + 15);
		this.y = GameClient.randomRange(py - 20, py + 20);
		this.target = target;
	}

	@Override
	public final void update() {
		// Speed grows by 2 per update, so y moves by 5, 7, 9... pixels.
		this.y += fallSpeed;
		this.fallSpeed += 2;
		// Removal starts once y passes 15 above target.groundY; the text is still shown on that
		// same update.
		if (this.y > this.target.groundY-15) {
			EffectList.effects.removeElement(this);
			EffectList.spawn(this.x, this.y - 5,30);
		}
		if(this.damage != 0)
			GameClient.display.show(new StringBuffer("-").append(this.damage).toString(), 0,  this.x,  this.y - 15,  1,  -2);
		else
			GameClient.display.show("MISS", 0,  this.x,  this.y - 15,  1,  -2);
	}

	@Override
	public final void paint(Graphics g) {
		if (GameUtil.getImage(4) != null) {
			g.drawRegion(GameUtil.getImage(4), this.frameRect[0],
					this.frameRect[1], this.frameRect[2], this.frameRect[3], javax.microedition.lcdui.game.Sprite.TRANS_ROT90,
					this.x, this.y, Graphics.HCENTER | Graphics.VCENTER);
		}
	}
}
