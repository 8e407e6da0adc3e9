package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One option line of an item, such as "Giảm st vật: 9%": its name, value and whether the value is
 * a percentage. The value is kept as written, so "Băng lan: 0.4%" reads back as it was sent.
 */
public final class ReportEntry {
    public String name;
    public String value;
    public boolean percent;

    public ReportEntry(String name, String value, boolean percent) {
        this.name = name;
        this.value = value;
        this.percent = percent;
    }

    /** The line's text before its value, "Giảm st vật: " for "Giảm st vật: 9%". */
    public String getText(boolean detailed) {
        // detailed is ignored, so the text is the same either way.
        return name + ": ";
    }

    public String getValue() {
        return value;
    }

    public boolean isPercent() {
        return percent;
    }

    public static ReportEntry read(DataInputStream in) throws IOException {
        // The fields are name, value, then percent. write must keep this order for read to recover
        // an entry.
        return new ReportEntry(in.readUTF(), in.readUTF(), in.readBoolean());
    }

    public void write(DataOutputStream out) throws IOException {
        out.writeUTF(name);
        out.writeUTF(value);
        out.writeBoolean(percent);
    }
}
