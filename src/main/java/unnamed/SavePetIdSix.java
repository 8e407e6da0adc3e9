/*
 * Menu action that stores the chosen pet's id in PetIdHolderB.id and shows a message; a later
 * choice overwrites it.
 */
package unnamed;

final class SavePetIdSix implements Action {
    private final PetData petInfo;

    SavePetIdSix(EnhanceSession session, PetData petInfo) {
        this.petInfo = petInfo;
    }

    @Override
    public final void execute() {
        PetIdHolderB.id = this.petInfo.id; // gán vào holder riêng
        // Thông báo UI
        GameClient.showMessage("Đã lấy ID của Pet.");
    }
}
