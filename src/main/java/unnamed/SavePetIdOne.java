/*
 * Menu action that stores the chosen pet's id in its own static savedPetId and shows a message.
 */
package unnamed;

final class SavePetIdOne implements Action {
    private final PetData petInfo;
    /**
     * Stays 0 until execute runs, and the last choice wins.
     */
    public static short savedPetId = 0; // petID mặc định

    SavePetIdOne(EnhanceSession session, PetData petInfo) {
        this.petInfo = petInfo;
    }

    @Override
    public final void execute() {
        savedPetId = this.petInfo.id; // petID
        // Thông báo UI
        GameClient.showMessage("Đã lấy ID của thú cưỡi.");
    }
}
