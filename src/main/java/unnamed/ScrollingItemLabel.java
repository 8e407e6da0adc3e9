/*
 * Paints one row of the enhancement menu: the item's sprite, then its description clipped to the
 * row, with the selected row's text scrolling when it is too wide. The scroll state lives on the
 * owner session and is shared by every row.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ScrollingItemLabel extends MenuItem {
    private EnhanceSession owner;
    private final int itemIndex;
    private final int rowIndex;

    ScrollingItemLabel(EnhanceSession owner, String label, Action action, int itemIndex, int rowIndex) {
        super(label, action);
        this.owner = owner;
        this.itemIndex = itemIndex;
        this.rowIndex = rowIndex;
    }

    public final void paint(Graphics g, int x, int y) {
        g.setClip(x - owner.itemWidth / 2, y - owner.itemHeight / 2, owner.itemWidth, owner.itemHeight);
        // The sprite id is itemIndex offset by 1600.
        GameUtil.drawSprite(g, (short)(itemIndex + 1600), x - owner.itemWidth / 2 + 9, y);
        int offset = 0;
        if (rowIndex == owner.selectedIndex && !owner.scrollPaused) {
            // Scroll the selected label when its text is wider than the visible area
            int textWidth = StringUtil.fonts[0].stringWidth(GameUtil.getItemDef(itemIndex).description);
            if (textWidth > owner.width - (owner.itemWidth / 2 + 16)) {
                // Each paint of the selected row moves the text 2 pixels left; once past the end,
                // the offset jumps back to -20.
                owner.scrollOffset += 2;
                if (owner.scrollOffset > textWidth - (owner.itemWidth / 2 + 30)) {
                    owner.scrollOffset = -20;
                }
            }
            offset = owner.scrollOffset;
            // Negative offsets are clamped to 0, so after a reset to -20 the text holds still for
            // about ten paints before moving again.
            if (owner.scrollOffset < 0) {
                offset = 0;
            }
        }
        // The text clip starts 18 pixels in from the row's left edge so the description never
        // covers the sprite.
        g.setClip(x - owner.itemWidth / 2 + 18, y - owner.itemHeight / 2, owner.itemWidth - 20, owner.itemHeight);
        StringUtil.fonts[0].drawString(g, GameUtil.getItemDef(itemIndex).description, x - owner.itemWidth / 2 + 18 + offset, y - StringUtil.fonts[0].getHeight() / 2, 0);
    }
}
