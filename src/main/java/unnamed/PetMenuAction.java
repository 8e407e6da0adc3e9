package unnamed;

import java.util.Vector;

/**
 * Builds a four-entry menu whose actions each store this pet's id somewhere.
 */
final class PetMenuAction implements Action {
	private final PetData petInfo;

	PetMenuAction(EnhanceSession session, PetData petInfo) {
		this.petInfo = petInfo;
	}

	@Override
	public final void perform() {
		Vector options = new Vector();
		
		// Nếu loại pet = 1 , sử dụng danh sách tùy chọn A-D
		if (this.petInfo.type == 1) {
			// Entries A to D write holders C, B, A and D in that order.
			options.addElement(new MenuEntry(Strings.labelA, new SavePetIdSeven(null, this.petInfo)));
			options.addElement(new MenuEntry(Strings.labelB, new SavePetIdSix(null, this.petInfo)));
			options.addElement(new MenuEntry(Strings.labelC, new SavePetIdFive(null, this.petInfo)));
			options.addElement(new MenuEntry(Strings.labelD, new SavePetIdEight(null, this.petInfo)));
			
			// The session argument is null; these actions keep only petInfo.
			GameClient.screen.showMenu(options, 2);
		} 
		// ngược lại: sử dụng danh sách tùy chọn E-H
		else {
			// Entries E to H write the static fields of One, Four, Two, Three.
			options.addElement(new MenuEntry(Strings.labelE, new SavePetIdOne(null, this.petInfo)));
			options.addElement(new MenuEntry(Strings.labelF, new SavePetIdFour(null, this.petInfo)));
			options.addElement(new MenuEntry(Strings.labelG, new SavePetIdTwo(null, this.petInfo)));
			options.addElement(new MenuEntry(Strings.labelH, new SavePetIdThree(null, this.petInfo)));
			
			GameClient.screen.showMenu(options, 2);
		}
	}
}
