package unnamed;

import javax.microedition.lcdui.Graphics;

// Grid cell that draws a character model or an item icon
// Selected characters get a highlight box behind them
final class ItemSlot2 extends MenuEntry {
    private EnhanceSession owner;
    private final int slotIndex;

    ItemSlot2(EnhanceSession owner, String text, Action action, int slotIndex) {
        super(text, action);
        this.owner = owner;
        this.slotIndex = slotIndex;
    }

    // Draws the item at (px, py): highlighted box for selected characters, or icon for regular items
    public final void paint(Graphics g, int px, int py) {
        // Characters draw themselves. Anything else is cast to ItemDef and drawn from its
        // sprite image.
        if (this.owner.items.elementAt(this.slotIndex) instanceof Character) {
            Character item = (Character) this.owner.items.elementAt(this.slotIndex);
            if (item.highlighted) {
                // Highlight box behind selected character
                g.setColor(0x7596f0);
                // This is a 14x14 box centred on (px, py): offsets of -7 span px-7 to px+7.
                g.fillRect(px - 7, py - 7, 14, 14);
            }
            item.paint(g, px, py);
        } else {
            GameUtil.drawImage(g, GameUtil.findSprite(((ItemDef) this.owner.items
                    .elementAt(this.slotIndex)).icon).image, px, py);
        }
    }
}
