package unnamed;

public final class ByteBundle
{
    public byte[] firstBytes;
    public byte[] secondBytes;
    public byte[] thirdBytes;
}
