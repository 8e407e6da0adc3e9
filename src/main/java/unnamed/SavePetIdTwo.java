package unnamed;

/**
 * Same as SavePetIdOne but stores into its own static field.
 */
final class SavePetIdTwo implements Action {
	private final PetData petInfo;
    /**
     * Holds 0 until execute runs; the last choice wins.
     */
    public static short savedPetId = 0; // petID mặc định

	SavePetIdTwo(EnhanceSession session, PetData petInfo) {
		this.petInfo = petInfo;
	}

	public final void execute() {
        savedPetId = this.petInfo.id; // petID
        // Thông báo UI
        GameClient.showMessage("Đã lấy ID của thú cưỡi.");
	}

}
