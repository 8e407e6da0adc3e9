/*
 * Menu action that stores the chosen pet's id in PetIdHolderD.id and shows a message; a later
 * choice overwrites it.
 */
package unnamed;

final class SavePetIdEight implements Action {
    private final PetData petInfo;

    SavePetIdEight(EnhanceSession session, PetData petInfo) {
        this.petInfo = petInfo;
    }

    @Override
    public final void execute() {
        PetIdHolderD.id = this.petInfo.id; // gán vào holder riêng
        // Thông báo UI
        GameClient.showMessage("Đã lấy ID của Pet.");
    }
}
