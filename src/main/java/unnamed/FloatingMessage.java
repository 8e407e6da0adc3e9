/*
 * Shows a wrapped message that slides in from the right edge, stays at the screen center for six
 * seconds and then removes itself from EffectList.effects.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class FloatingMessage extends GameObject {
  public String text;
  public String[] lines;
  private int x;
  private int width;
  private long expireTime = -1L;

  public FloatingMessage(String text) {
    this.text = text;
    lines = StringUtil.font.wrap(text, GameClient.screenWidth - 8);
    width = StringUtil.font.stringWidth(lines[0]);
    x = GameClient.screenWidth + width / 2;
  }

  public final void paint(Graphics graphics) {
    for (int i = 0; i < lines.length; i++)
      StringUtil.font.drawString(graphics, lines[i], x, 1 + i * 13 + (GameClient.gameScreen == null ? 0 : 18),
          1);
  }

  // Slides in toward the screen center, then removes itself six seconds after arriving.
  public final void update() {
    if (x != GameClient.screenWidth / 2) {
      // Each frame moves half the remaining distance. An arithmetic shift keeps -1 at -1, so with
      // center 120 and x at 140 the positions are 130, 125, 122, 121, 120.
      if ((GameClient.screenWidth / 2 - x) >> 1 == 0) {
        x = GameClient.screenWidth / 2;
      } else {
        x += (GameClient.screenWidth / 2 - x) >> 1;
      }
    }
    if (x == GameClient.screenWidth / 2) {
      if (expireTime == -1L)
        expireTime = System.currentTimeMillis() / 1000L + 6L; 
      if (expireTime - System.currentTimeMillis() / 1000L <= 0L)
        EffectList.effects.removeElement(this); 
    } 
  }
}
