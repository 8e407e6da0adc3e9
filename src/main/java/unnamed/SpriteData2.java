/*
 * Parses a packed sprite description from a byte array. It reads a table of source regions, a list
 * of frame sequences built from region references with offsets, an index byte table, and four raw
 * byte sheets, in that order. drawSequence draws every frame of one sequence from a supplied
 * image, mirroring offsets for transform 2. Sheet lookups go through a fixed table that maps nine
 * slots onto the four sheets. A parse error is printed and leaves the object partly filled.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteData2
{
	/**
	 * One ItemBundle per sequence, in file order; drawSequence indexes it by sequence number.
	 */
	private Vector sequences = new Vector();

	/**
	 * Holds four ByteSheets after a complete parse, in the order they were read.
	 */
	private Vector sheets = new Vector();

	private SpriteRegion[] regions;

	/**
	 * Each entry keeps only the low 8 bits of a short read from the data.
	 */
	public byte[] indices;

	// Maps a sheet slot to its position in sheets
	private static byte[] sheetMap = new byte[] {
		0, 0, 1, 2, 3, 1, 1, 1, 1
	};

	public SpriteData2(byte[] data)
	{
		try
		{
			DataInputStream input;
			// Region table: a count byte, then five unsigned bytes per region, passed to
			// SpriteRegion in order.
			int count = (input = new DataInputStream(
					new ByteArrayInputStream(data))).readByte();
			regions = new SpriteRegion[count];
			for (int j = 0; j < count; j++)
			{
				regions[j] = new SpriteRegion(
						input.readUnsignedByte(),
						input.readUnsignedByte(), input
								.readUnsignedByte(),
						input.readUnsignedByte(),
						input.readUnsignedByte());
			}
			// Sequence table: a short count, then for each sequence a frame-count byte and, per
			// frame, two shorts and a byte handed to ItemData.
			count = input.readShort();
			for (int j = 0; j < count; j++)
			{
				int frameCount = input.readByte();
				Vector frames = new Vector();
				for (int k = 0; k < frameCount; k++)
				{
					frames.addElement(new ItemData(input
							.readShort(), input.readShort(),
							input.readByte()));
				}
				sequences.addElement(new ItemBundle(frames));
			}
			// Index table: a short count, then one short per entry, each stored as a byte.
			int indexCount = input.readShort();
			indices = new byte[indexCount];
			for (int i = 0; i < indexCount; i++)
			{
				indices[i] = (byte) input.readShort();
			}
			// Two bytes are read and discarded before the sheet data.
			input.readByte();
			input.readByte();
			// Four sheets follow, each as a length byte and then its bytes, and they are added to
			// sheets as entries 0 to 3.
			byte[] sheetBytes = new byte[input.readByte()];
			input.read(sheetBytes);
			ByteSheet sheet = new ByteSheet(sheetBytes);
			sheets.addElement(sheet);
			sheetBytes = new byte[input.readByte()];
			input.read(sheetBytes);
			sheet = new ByteSheet(sheetBytes);
			sheets.addElement(sheet);
			sheetBytes = new byte[input.readByte()];
			input.read(sheetBytes);
			sheet = new ByteSheet(sheetBytes);
			sheets.addElement(sheet);
			sheetBytes = new byte[input.readByte()];
			input.read(sheetBytes);
			sheet = new ByteSheet(sheetBytes);
			sheets.addElement(sheet);
		} catch (Exception exception)
		{
			// After a failure, the tables hold only what was parsed before the error, so later
			// calls see partly filled data.
			exception.printStackTrace();
		}
	}

	/**
	 * slot must be 0 to 8 and is mapped through sheetMap; for example, slot 5 gives sheet 1.
	 */
	public final ByteSheet getSheet(int slot)
	{
		return (ByteSheet) sheets.elementAt(sheetMap[slot]);
	}

	/**
	 * Returns 0 when index is past the sheet's end; for example, slot 2 maps to sheet 1, and index
	 * 10 on a 4-byte sheet yields 0. Bytes come back signed, so a stored 0xFF returns -1.
	 */
	public final int getByte(int index, int slot)
	{
		ByteSheet sheet;
		return index < (sheet = (ByteSheet) sheets
				.elementAt(sheetMap[slot])).data.length ? sheet.data[index]
				: 0;
	}

	public final void drawSequence(Graphics graphics, int sequence,
			int x, int y, int transform, Image image)
	{
		// A null image makes the call a no-op.
		if (image == null)
			return;
		ItemBundle bundle;
		// An invalid sequence number throws here, before the try block, and so reaches the caller.
		int frameCount = (bundle = (ItemBundle) sequences
				.elementAt(sequence)).parts.size();
		try
		{
			for (int j = 0; j < frameCount; j++)
			{
				SpriteRegion region;
				ItemData frame;
				int regionX = (region = regions[(frame = (ItemData) bundle.parts
						.elementAt(j)).regionIndex]).x;
				int regionY = region.y;
				int width = region.width;
				int height = region.height;
				int offsetX = frame.dx;
				// Transform 2 is the LCDUI mirror transform, so the offset is mirrored around x:
				// dx 4 with width 10 becomes -14, putting the region's right edge at x-4.
				if (transform == 2)
					offsetX = -offsetX - width;
				int offsetY = frame.dy;
				// Anchor 0 is treated as TOP|LEFT, so the computed point is the region's top-left
				// corner.
				graphics.drawRegion(image, regionX, regionY, width, height, transform,
						x + offsetX, y + offsetY, 0);
			}
		} catch (Exception exception)
		{
			// A bad region index stops the remaining frames of this call and is only printed.
			exception.printStackTrace();
		}
	}
}
