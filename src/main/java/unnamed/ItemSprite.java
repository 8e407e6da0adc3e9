/*
 * Draws an item by its definition's icon and names it by type range. Every item of this kind
 * reports itself as stackable.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ItemSprite extends Item
{
    @Override
    public final void paint(final Graphics graphics) {
        // The sprite id is the definition's icon plus 5500, so icon 3 draws sprite 5503. The
        // sprite is raised by offsetY.
        GameUtil.drawSprite(graphics, (short) (GameUtil.getItemDef(this.typeId).icon + 5500), this.posX, this.posY - this.offsetY);
    }

    @Override
    public final String getName() {
        // Types 7-9 use defaultName and 10-13 use specialName, while every other type reads its
        // name from its template.
        if (this.typeId >= 7 && this.typeId < 14) {
            if (this.typeId > 9 && this.typeId < 14) {
                return GameUtil.specialName;
            }
            return GameUtil.defaultName;
        }
        else {
            return GameUtil.getItemDef(this.typeId).name;
        }
    }

    @Override
    public final String getDescription() {
        // Types 7-9 return defaultName here, and types 10-13 return specialDescription. Every
        // other type takes its description from its definition.
        if (this.typeId >= 7 && this.typeId < 14) {
            if (this.typeId > 9 && this.typeId < 14) {
                return GameUtil.specialDescription;
            }
            return GameUtil.defaultName;
        }
        else {
            return GameUtil.getItemDef(this.typeId).description;
        }
    }

    @Override
    public final boolean isStackable() {
        return true;
    }
}
