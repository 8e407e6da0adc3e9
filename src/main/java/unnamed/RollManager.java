package unnamed;

/**
 * The lucky spin's roll: runs over the slots, slowing each frame; where it stops is the result box's
 * slot, and the spin of the chosen item is sent to the server, which answers what was won.
 */
final class RollManager {
    private static RollManager instance;
    RollTarget rollTarget;
    int speed;
    boolean stopped = true;
    /** The slot the roll is on. */
    int position;

    static RollManager getInstance() {
        if (instance == null) {
            instance = new RollManager();
        }
        return instance;
    }

    void reset() {
        position = 0;
        speed = 0;
        stopped = true;
    }

    /** One frame of the roll: a slot on each frame, a frame slower each time, until it stops. */
    void update() {
        if (stopped || SpinScreen.slots.size() == 0) {
            return;
        }
        // Wraps after the last slot, so with 8 slots, position 7 becomes 0.
        position = (position + 1) % SpinScreen.slots.size();
        // The roll stops on the frame speed reaches 0 or below. A speed of 30 moves ten slots
        // before stopping.
        speed -= 3;
        if (speed <= 0) {
            stopped = true;
            rollTarget.slot = (DrawableSlot) SpinScreen.slots.elementAt(position);
            rollTarget.visible = true;
            // Sent once, on the stopping frame, with the chosen item's index rather than the stop
            // position.
            PacketSender.getInstance().spin(SpinScreen.selectedIndex);
        }
    }
}
