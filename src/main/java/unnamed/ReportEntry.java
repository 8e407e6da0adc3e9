package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One option line of an item, such as "Giảm st vật: 9%": its name, value and whether the value is
 * a percentage.
 */
public final class ReportEntry {
    public String name;
    public int value;
    public boolean percent;

    public ReportEntry(String name, int value, boolean percent) {
        this.name = name;
        this.value = value;
        this.percent = percent;
    }

    public static ReportEntry read(DataInputStream in) throws IOException {
        return new ReportEntry(in.readUTF(), in.readInt(), in.readBoolean());
    }

    public void write(DataOutputStream out) throws IOException {
        out.writeUTF(name);
        out.writeInt(value);
        out.writeBoolean(percent);
    }
}
