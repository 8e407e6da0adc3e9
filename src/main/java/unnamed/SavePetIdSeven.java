/*
 * Menu action that stores the chosen pet's id in PetIdHolderC.id and shows a message; a later
 * choice overwrites it.
 */
package unnamed;

final class SavePetIdSeven implements Action {
    private final PetData petInfo;

    SavePetIdSeven(EnhanceSession session, PetData petInfo) {
        this.petInfo = petInfo;
    }

    @Override
    public final void execute() {
        PetIdHolderC.id = this.petInfo.id; // gán vào holder riêng
        // Thông báo UI
        GameClient.showMessage("Đã lấy ID của Pet.");
    }
}
