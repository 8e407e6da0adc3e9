package unnamed;

/**
 * Recovery when HP or MP runs out: uses the HP and the MP potion (94, 96, as the potion loops do).
 */
final class HpRecovery {
    /**
     * The HP potion goes first, then the MP one, each as a request of its own.
     */
    static void recover() {
        PacketSender.getInstance().useItem(94);
        PacketSender.getInstance().useItem(96);
    }
}
