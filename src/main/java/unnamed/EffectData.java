package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EffectData {
    private Vector groups;
    private Vector blocks;
    private SpriteRegion[] regions;
    private byte[] indexes;
    private short baseWidth;
    private short baseHeight;
    private String name;
    public byte offset;
    private static byte[][] table;

    public EffectData(byte[] data, int variant) {
        this.groups = new Vector();
        this.blocks = new Vector();
        this.name = "";
        this.offset = 0;
        parse(data);
    }

    private void parse(byte[] data) {
        int j;
        int count;
        DataInputStream dataInputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        int i;
        this.groups.removeAllElements();
        this.blocks.removeAllElements();
        int height = 0;
        int maxBottom = -1000000;
        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            dataInputStream = new DataInputStream(byteArrayInputStream);
            i = dataInputStream.readByte();
            this.regions = new SpriteRegion[i];
            for (j = 0; j < i; j++) {
                this.regions[j] = new SpriteRegion(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
            }
            int groupCount = dataInputStream.readShort();
            for (int group = 0; group < groupCount; group++) {
                count = dataInputStream.readByte();
                Vector parts = new Vector();
                for (int k = 0; k < count; k++) {
                    ItemData part = new ItemData(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                    part.level = dataInputStream.readByte();
                    part.slot = dataInputStream.readByte();
                    parts.addElement(part);
                    // the first group defines the vertical extent and the offset
                    if (group == 0) {
                        if (maxBottom < part.dy + this.regions[part.regionIndex].height) {
                            maxBottom = part.dy + this.regions[part.regionIndex].height;
                        }
                        if (height < MathUtil.abs(part.dy)) {
                            height = MathUtil.abs(part.dy);
                        }
                    }
                }
                if (group == 0 && maxBottom <= -5) {
                    this.offset = (byte) maxBottom;
                }
                this.groups.addElement(new ItemBundle(parts));
            }
            this.baseWidth = this.regions[0].width;
            this.baseHeight = (short) height;
            i = dataInputStream.readShort();
            this.indexes = new byte[i];
            for (j = 0; j < i; j++) {
                this.indexes[j] = (byte) dataInputStream.readShort();
            }
            j = dataInputStream.readByte();
            byte[] arr = new byte[j];
            dataInputStream.read(arr);
            ByteSheet byteSheet = new ByteSheet(arr);
            this.blocks.addElement(byteSheet);
            arr = new byte[i = dataInputStream.readByte()];
            dataInputStream.read(arr);
            byteSheet = new ByteSheet(arr);
            this.blocks.addElement(byteSheet);
            j = dataInputStream.readByte();
            arr = new byte[j];
            dataInputStream.read(arr);
            byteSheet = new ByteSheet(arr);
            this.blocks.addElement(byteSheet);
            count = dataInputStream.readByte();
            arr = new byte[count];
            dataInputStream.read(arr);
            byteSheet = new ByteSheet(arr);
            this.blocks.addElement(byteSheet);
            j = dataInputStream.readByte();
            arr = new byte[j];
            dataInputStream.read(arr);
            byteSheet = new ByteSheet(arr);
            this.blocks.addElement(byteSheet);
            count = dataInputStream.readByte();
            arr = new byte[count];
            dataInputStream.read(arr);
            byteSheet = new ByteSheet(arr);
            this.blocks.addElement(byteSheet);
            j = dataInputStream.readByte();
            arr = new byte[j];
            dataInputStream.read(arr);
            byteSheet = new ByteSheet(arr);
            this.blocks.addElement(byteSheet);
            count = dataInputStream.readByte();
            arr = new byte[count];
            dataInputStream.read(arr);
            byteSheet = new ByteSheet(arr);
            this.blocks.addElement(byteSheet);
            if (dataInputStream.available() > 0) {
                // one byte is skipped before the per-group codes
                dataInputStream.readByte();
                for (j = 0; j < groupCount; j++) {
                    ItemBundle bundle = (ItemBundle) this.groups.elementAt(j);
                    bundle.sizeCode = dataInputStream.readByte();
                    bundle.typeCode = dataInputStream.readByte();
                }
            }
            if (dataInputStream.available() > 0) {
                j = dataInputStream.readByte();
                arr = new byte[j];
                dataInputStream.read(arr);
                byteSheet = new ByteSheet(arr);
                this.blocks.addElement(byteSheet);
                i = dataInputStream.readByte();
                arr = new byte[i];
                dataInputStream.read(arr);
                byteSheet = new ByteSheet(arr);
                this.blocks.addElement(byteSheet);
                j = dataInputStream.readByte();
                arr = new byte[j];
                dataInputStream.read(arr);
                byteSheet = new ByteSheet(arr);
                this.blocks.addElement(byteSheet);
                i = dataInputStream.readByte();
                arr = new byte[i];
                dataInputStream.read(arr);
                byteSheet = new ByteSheet(arr);
                this.blocks.addElement(byteSheet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                dataInputStream.close();
            } catch (Exception ex) {
            }
            try {
                byteArrayInputStream.close();
            } catch (Exception ex) {
            }
        }
    }

    public final ByteSheet getBlock(int kind, int index) {
        return (ByteSheet) this.blocks.elementAt(table[index][kind]);
    }

    public final int getValue(int position, int kind, int index) {
        ByteSheet byteSheet = (ByteSheet) this.blocks.elementAt(table[index][kind]);
        if (position < byteSheet.data.length) {
            return byteSheet.data[position];
        }
        return 0;
    }

    public final byte[] getPair(int index) {
        ItemBundle bundle = (ItemBundle) this.groups.elementAt(index);
        if (bundle != null) {
            return new byte[]{bundle.sizeCode, bundle.typeCode};
        }
        return new byte[2];
    }

    public final void draw(Graphics graphics, int index, int x, int y, int transform, Image image, int yShift) {
        if (image == null) {
            return;
        }
        ItemBundle bundle = (ItemBundle) this.groups.elementAt(index);

        if (bundle.parts == null) {
            return;
        }

        try {
            for (int i = 0; i < bundle.parts.size(); i++) {
                ItemData part = (ItemData) bundle.parts.elementAt(i);
                SpriteRegion region = this.regions[part.regionIndex];
                int dx = part.dx;
                int dy = part.dy;

                if (dy < -40) {
                    dy += yShift;
                }

                int w = region.width;
                int h = region.height;
                short sx = region.x;
                short sy = region.y;

                // clamp the source region to the image bounds
                if (sx > image.getWidth())
                    sx = 0;
                if (sy > image.getHeight())
                    sy = 0;
                if (sx + w > image.getWidth())
                    w = image.getWidth() - sx;
                if (sy + h > image.getHeight())
                    h = image.getHeight() - sy;

                if (transform == javax.microedition.lcdui.game.Sprite.TRANS_MIRROR) {
                    dx = -dx - w;
                }

                // a level of 1 inverts the mirroring
                if (part.level == 1) {
                    graphics.drawRegion(image, sx, sy, w, h,
                            transform == javax.microedition.lcdui.game.Sprite.TRANS_MIRROR ? javax.microedition.lcdui.game.Sprite.TRANS_NONE : javax.microedition.lcdui.game.Sprite.TRANS_MIRROR,
                            x + dx, y + dy, 0);
                } else {
                    graphics.drawRegion(image, sx, sy, w, h, transform,
                            x + dx, y + dy, 0);
                }
            }
        } catch (Exception e) {
            System.out.println(
                    new StringBuffer("loi dataeff: ").append(this.name).toString());
            e.printStackTrace();
        }
    }

    public final short getBaseWidth() {
        return this.baseWidth;
    }

    public final short getBaseHeight() {
        return this.baseHeight;
    }

    static {
        byte[][] blockIndexes = new byte[3][];
        byte[] first = new byte[14];
        first[2] = 1;
        first[3] = 2;
        first[4] = 3;
        first[5] = 1;
        first[6] = 1;
        first[7] = 1;
        first[8] = 1;
        first[9] = 1;
        first[10] = 1;
        first[11] = 1;
        first[12] = 1;
        first[13] = 1;
        blockIndexes[0] = first;
        blockIndexes[1] = new byte[]{4, 4, 5, 6, 7, 5, 5, 5, 5, 5, 5, 5, 5, 5};
        blockIndexes[2] = new byte[]{8, 8, 9, 10, 11, 9, 9, 9, 9, 9, 9, 9, 9, 9};
        table = blockIndexes;
    }
}
