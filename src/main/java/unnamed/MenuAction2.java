/*
 * Menu action chosen by an integer code: 2 builds a two-entry submenu, 3 flips NameStorage.active
 * and 4 opens NameStorage.nameScreen. Any other code runs PackageShopAction(1) and then stores the
 * code as the menu's selected index.
 */
package unnamed;

import java.util.Vector;

public class MenuAction2
        implements Action
{

    public int action;
    public static int OPTIONS_ACTION = 2;
    public static int DEFAULT_ACTION = 0;

    public MenuAction2(int action)
    {
        this.action = action;
    }

    @Override
    public void execute()
    {
        if (action == 2)
        {
            showMenu();
        }
        else if (action == 3)
        {
            toggle();
        }
        else if (action == 4)
        {
            showContent();
        }
        else
        {
            new PackageShopAction(1).execute();
            GameClient.menu.selectedIndex = action;
        }
    }

    public void showMenu()
    {
        Vector entries = new Vector();
        // The label is fixed from NameStorage.active when the submenu is built. Choosing the entry
        // runs code 3, which toggles the flag without rebuilding the menu.
        entries.addElement(new MenuEntry(NameStorage.active ? "Tắt"
                : "Bật", new MenuAction2(3)));
        entries.addElement(new MenuEntry("Nội dung", new MenuAction2(4)));
        GameClient.menu.show(entries, 3);
    }

    public void toggle()
    {
        NameStorage.active = !NameStorage.active;
    }

    public void showContent()
    {
        NameStorage.nameScreen.show();
    }
}
