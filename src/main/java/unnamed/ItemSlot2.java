package unnamed;

import javax.microedition.lcdui.Graphics;

// Grid cell that draws a character model or an item icon
// Selected characters get a highlight box behind them
final class ItemSlot2 extends MenuEntry {
    private EnhanceSession owner;
    private final int slotIndex;

    ItemSlot2(EnhanceSession grid, String text, Action action, int slotIndex) {
        super(text, action);
        this.owner = grid;
        this.slotIndex = slotIndex;
    }

    // Draws the item at (px, py): highlighted box for selected characters, or icon for regular items
    public final void paint(Graphics g, int px, int py) {
        // Characters draw themselves. Anything else is cast to GameObject2 and drawn from its
        // sprite image.
        if (this.owner.items.elementAt(this.slotIndex) instanceof Character) {
            Character ch2 = (Character) this.owner.items.elementAt(this.slotIndex);
            if (ch2.highlighted) {
                // Highlight box behind selected character
                g.setColor(0x7596f0);
                // This is a 14x14 box centred on (px, py): offsets of -7 span px-7 to px+7.
                g.fillRect(px - 7, py - 7, 14, 14);
            }
            ch2.paint(g, px, py);
        } else {
            GameUtil.drawImage(g, GameUtil.findSprite(((ItemDef) this.owner.items
                    .elementAt(this.slotIndex)).icon).image, px, py);
        }
    }
}
