/*
 * A mutable holder for one Image, which stays null until a caller assigns it.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageHolder
{
	public Image image;
}
