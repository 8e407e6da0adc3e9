package unnamed;

import java.util.Vector;

/**
 * One frame of an animation: its parts (ItemData: dx, dy, region) and two codes the effect data
 * may give it.
 */
public final class ItemBundle {
    public Vector parts;
    public byte sizeCode;
    public byte typeCode;

    public ItemBundle(Vector parts) {
        // The vector is kept as given; no copy is made here.
        this.parts = parts;
    }
}
