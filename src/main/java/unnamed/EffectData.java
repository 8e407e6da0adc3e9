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
        int n = 0;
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
                Vector itemBundle = new Vector();
                for (int k = 0; k < count; k++) {
                    ItemData t = new ItemData(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                    t.level = dataInputStream.readByte();
                    t.slot = dataInputStream.readByte();
                    itemBundle.addElement(t);
                    // the first group defines the vertical extent and the offset
                    if (group == 0) {
                        if (maxBottom < t.dy + this.regions[t.regionIndex].height) {
                            maxBottom = t.dy + this.regions[t.regionIndex].height;
                        }
                        if (n < MathUtil.abs(t.dy)) {
                            n = MathUtil.abs(t.dy);
                        }
                    }
                }
                if (group == 0 && maxBottom <= -5) {
                    this.offset = (byte) maxBottom;
                }
                this.groups.addElement(new ItemBundle(itemBundle));
            }
            this.baseWidth = this.regions[0].width;
            this.baseHeight = (short) n;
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
                    ItemBundle itemBundle = (ItemBundle) this.groups.elementAt(j);
                    itemBundle.sizeCode = dataInputStream.readByte();
                    itemBundle.typeCode = dataInputStream.readByte();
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

    public final int getValue(int column, int row, int index) {
        ByteSheet byteSheet = (ByteSheet) this.blocks.elementAt(table[index][row]);
        if (column < byteSheet.data.length) {
            return byteSheet.data[column];
        }
        return 0;
    }

    public final byte[] getPair(int index) {
        ItemBundle ItemBundle = (ItemBundle) this.groups.elementAt(index);
        if (ItemBundle != null) {
            return new byte[]{ItemBundle.sizeCode, ItemBundle.typeCode};
        }
        return new byte[2];
    }

    public final void draw(Graphics graphics, int index, int shift, int delta, int flip, Image image, int yShift) {
        if (image == null) {
            return;
        }
        ItemBundle bundle = (ItemBundle) this.groups.elementAt(index);

        if (bundle.parts == null) {
            return;
        }

        try {
            for (int i = 0; i < bundle.parts.size(); i++) {
                ItemData item = (ItemData) bundle.parts.elementAt(i);
                SpriteRegion region = this.regions[item.regionIndex];
                int x = (int) (item.dx);
                int y = item.dy;

                if (y < -40) {
                    y += yShift;
                }

                int cx = region.width;
                int ch = region.height;
                short sx = region.x;
                short sy = region.y;

                // clamp the source region to the image bounds
                if (sx > image.getWidth())
                    sx = 0;
                if (sy > image.getHeight())
                    sy = 0;
                if (sx + cx > image.getWidth())
                    cx = image.getWidth() - sx;
                if (sy + ch > image.getHeight())
                    ch = image.getHeight() - sy;

                if (flip == 2) {
                    x = -x - cx;
                }

                // a level of 1 inverts the mirroring
                if (item.level == 1) {
                    graphics.drawRegion(image, sx, sy, cx, ch,
                            flip == 2 ? 0 : 2,
                            shift + x, delta + y, 0);
                } else {
                    graphics.drawRegion(image, sx, sy, cx, ch, flip,
                            shift + x, delta + y, 0);
                }
            }
        } catch (Exception e) {
            System.out.println(
                    new StringBuffer(String.valueOf("loi dataeff: ")).append(this.name).toString());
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
        byte[][] b = new byte[3][];
        byte[] b2 = new byte[14];
        b2[2] = 1;
        b2[3] = 2;
        b2[4] = 3;
        b2[5] = 1;
        b2[6] = 1;
        b2[7] = 1;
        b2[8] = 1;
        b2[9] = 1;
        b2[10] = 1;
        b2[11] = 1;
        b2[12] = 1;
        b2[13] = 1;
        b[0] = b2;
        b[1] = new byte[]{4, 4, 5, 6, 7, 5, 5, 5, 5, 5, 5, 5, 5, 5};
        b[2] = new byte[]{8, 8, 9, 10, 11, 9, 9, 9, 9, 9, 9, 9, 9, 9};
        table = b;
    }
}
