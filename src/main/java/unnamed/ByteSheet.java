package unnamed;

/**
 * A block of bytes of animation data: a sequence of frame numbers.
 */
public final class ByteSheet {
    public byte[] data;

    public ByteSheet(byte[] data) {
        // Keeps the array passed in, so later writes to it show through data.
        this.data = data;
    }
}
