package unnamed;

import java.util.Vector;

public class WeaponMenu implements Action {

	public static String getName(){
		return "#Vũ khí";
	}

	@Override
	public final void execute() {
		Vector entries = new Vector();
		entries.addElement(new MenuItem(ClassMenuLoader.getTitle(), new ClassMenuLoader()));
		entries.addElement(new MenuItem(SwordMenu.getName(), new SwordMenu()));
		entries.addElement(new MenuItem(ClassMenuLoaderAlt.getTitle(), new ClassMenuLoaderAlt()));
		entries.addElement(new MenuItem(HammerMenu.getName(), new HammerMenu()));
		entries.addElement(new MenuItem(WeaponMenuAction.label(), new WeaponMenuAction()));
		GameClient.menu.show(entries, 3);
		GameClient.dialog = null;
	}
}
