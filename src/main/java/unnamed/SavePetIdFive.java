/*
 * Menu action that stores the chosen pet's id in PetIdHolderA.id and shows a message; a later
 * choice overwrites it.
 */
package unnamed;

final class SavePetIdFive implements Action {
    private final PetData petInfo;

    SavePetIdFive(EnhanceSession session, PetData petInfo) {
        this.petInfo = petInfo;
    }

    @Override
    public final void execute() {
        PetIdHolderA.id = this.petInfo.id; // gán vào holder riêng
        // Thông báo UI
        GameClient.showMessage("Đã lấy ID của Pet.");
    }
}
