/*
 * Plain holder for an image with a frame count, visibility flag, timestamp and a state byte
 * starting at 0.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteData {
   public Image image;
   public int frameCount;
   public boolean visible;
   public long timestamp;
   public byte state = 0;


}
