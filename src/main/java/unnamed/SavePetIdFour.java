package unnamed;

/**
 * Keeps its own static pet id, separate from the other classes.
 */
final class SavePetIdFour implements Action {
    private final PetData petInfo;
    /**
     * Holds 0 until execute runs; the last choice wins.
     */
    public static short savedPetId = 0; // petID mặc định

    SavePetIdFour(EnhanceSession session, PetData petInfo) {
        this.petInfo = petInfo;
    }

    @Override
    public final void execute() {
        savedPetId = this.petInfo.id; // petID
        // Thông báo UI
        GameClient.showMessage("Đã lấy ID của thú cưỡi.");
    }
}
