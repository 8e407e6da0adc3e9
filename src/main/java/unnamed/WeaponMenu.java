package unnamed;

import java.util.Vector;

public class WeaponMenu implements Action {

	public static String getName(){
		return "#Vũ khí";
	}

	@Override
	public final void execute() {
		Vector vc = new Vector();
		vc.addElement(new MenuItem(ClassMenuLoader.getTitle(), new ClassMenuLoader()));
		vc.addElement(new MenuItem(SwordMenu.getName(), new SwordMenu()));
		vc.addElement(new MenuItem(ClassMenuLoaderAlt.getTitle(), new ClassMenuLoaderAlt()));
		vc.addElement(new MenuItem(HammerMenu.getName(), new HammerMenu()));
		vc.addElement(new MenuItem(WeaponMenuAction.label(), new WeaponMenuAction()));
		GameClient.menu.show(vc, 3);
		GameClient.dialog = null;
	}
}
