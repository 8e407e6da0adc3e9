/*
 * Opens a four-choice menu for one pet, and each choice stores the pet's id into a different
 * static slot. Type 1 pets get the valueA labels, wired to the PetIdHolder classes. Any other type
 * gets the valueB labels, wired to the savedPetId fields of four SavePetId classes.
 */
package unnamed;

import java.util.Vector;

final class PetMenuAction implements Action {
	private final PetData petInfo;

	PetMenuAction(EnhanceSession session, PetData petInfo) {
		this.petInfo = petInfo;
	}

	@Override
	public final void execute() {
		Vector options = new Vector();
		
		// Nếu loại pet = 1 , sử dụng danh sách tùy chọn A-D
		if (this.petInfo.type == 1) {
			// Labels and slots are paired out of name order: A1 to Seven (holder C), A2 to Six
			// (B), A3 to Five (A), A4 to Eight (D).
			options.addElement(new MenuEntry(SettingsForm.valueA1, new SavePetIdSeven(null, this.petInfo)));
			options.addElement(new MenuEntry(SettingsForm.valueA2, new SavePetIdSix(null, this.petInfo)));
			options.addElement(new MenuEntry(SettingsForm.valueA3, new SavePetIdFive(null, this.petInfo)));
			options.addElement(new MenuEntry(SettingsForm.valueA4, new SavePetIdEight(null, this.petInfo)));
			
			GameClient.menu.show(options, 2);
		} 
		// ngược lại: sử dụng danh sách tùy chọn E-H
		else {
			// B1 goes to One, B2 to Four, B3 to Two and B4 to Three; each gets a null session,
			// which its constructor does not keep.
			options.addElement(new MenuEntry(SettingsForm.valueB1, new SavePetIdOne(null, this.petInfo)));
			options.addElement(new MenuEntry(SettingsForm.valueB2, new SavePetIdFour(null, this.petInfo)));
			options.addElement(new MenuEntry(SettingsForm.valueB3, new SavePetIdTwo(null, this.petInfo)));
			options.addElement(new MenuEntry(SettingsForm.valueB4, new SavePetIdThree(null, this.petInfo)));
			
			GameClient.menu.show(options, 2);
		}
	}
}
