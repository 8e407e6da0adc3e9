package unnamed;

import java.util.Vector;

public class MenuAction2
        implements Action
{

    public int action;
    public static int OPTIONS_ACTION = 2;
    public static int DEFAULT_ACTION = 0;

    public MenuAction2(int n)
    {
        action = n;
    }

    @Override
    public void execute()
    {
        if (action == 2)
        {
            showOptions();
        }
        else if (action == 3)
        {
            toggleSound();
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

    public void showOptions()
    {
        Vector localVector = new Vector();
        localVector.addElement(new MenuEntry(NameStorage.active ? "Tắt"
                : "Bật", new MenuAction2(3)));
        localVector.addElement(new MenuEntry("Nội dung", new MenuAction2(4)));
        GameClient.menu.show(localVector, 3);
    }

    public void toggleSound()
    {
        NameStorage.active = !NameStorage.active;
    }

    public void showContent()
    {
        NameStorage.nameScreen.show();
    }
}
