package unnamed;

/**
 * The guild panel's state; the auto-buy loop resets it to 0 when it starts.
 */
final class GuildSession {
    static int state;

    static void setState(int value) {
        state = value;
    }
}
