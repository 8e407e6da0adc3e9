package unnamed;

/**
 * Whole-degree trigonometry in fixed point: sin and cos are scaled by 1024.
 */
public final class MathUtil {
    /** sin of 0..90 degrees, times 1024. */
    private static final short[] SIN = new short[91];

    static {
        for (int i = 0; i <= 90; i++) {
            // Adding 0.5 before floor rounds to the nearest value: sin 30° gives 512 and sin 90°
            // gives 1024.
            SIN[i] = (short) Math.floor(Math.sin(Math.toRadians(i)) * 1024 + 0.5);
        }
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    /** The angle in 0..359. */
    public static int normalizeAngle(int angle) {
        angle %= 360;
        // Java's % keeps the sign, so -30 % 360 is -30, which is shifted to 330.
        return angle < 0 ? angle + 360 : angle;
    }

    public static int sin(int angle) {
        angle = normalizeAngle(angle);
        // The other quarters fold onto the 0..90 table: 120 reads SIN[60] and 200 reads -SIN[20].
        if (angle <= 90) {
            return SIN[angle];
        }
        if (angle <= 180) {
            return SIN[180 - angle];
        }
        if (angle <= 270) {
            return -SIN[angle - 180];
        }
        return -SIN[360 - angle];
    }

    public static int cos(int angle) {
        return sin(angle + 90);
    }

    /** The heading of (dx, dy) in degrees, 0 along x and 90 along y. */
    public static int angle(int dx, int dy) {
        if (dx == 0 && dy == 0) {
            return 0;
        }
        int r = distance(0, 0, dx, dy);
        // s is scaled like the table; the loop takes the first a with SIN[a] >= s, so the angle is
        // rounded up to a whole degree and never exceeds 90.
        int s = r == 0 ? 0 : abs(dy) * 1024 / r;
        int a = 0;
        while (a < 90 && SIN[a] < s) {
            a++;
        }
        if (dx < 0) {
            a = 180 - a;
        }
        return normalizeAngle(dy < 0 ? -a : a);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x2 - x1;
        int dy = y2 - y1;
        // The squares overflow int once one axis passes about 46,340, and sooner when both are
        // large.
        return (int) Math.sqrt(dx * dx + dy * dy);
    }
}
