package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * "# Tiện ích": page 1 lists the name-list chat tools, chat spam and the pets page; page 2 lists the
 * world's pets and mounts to take an id from, the rides, and the display names form.
 */
final class PackageShopAction implements Action {
    private static SettingsForm namesForm;
    /**
     * Pages 1 and 2 choose a list; any other page opens the names form.
     */
    private final int page;

    PackageShopAction(int page) {
        this.page = page;
    }

    public void execute() {
        Vector entries = new Vector();
        if (page == 1) {
            entries.addElement(new MenuEntry("Nick chỉ đầu", new SettingsMenu(2)));
            entries.addElement(new MenuEntry("Nick giao thẻ", new ChatOptionAction(2)));
            entries.addElement(new MenuEntry("Nick PK", new PkCycleMenuAction(2)));
            entries.addElement(new MenuEntry("Tên nhân vật", new MenuAction2(2)));
            entries.addElement(new MenuEntry("Giá bán", new PriceCycleMenuAction(2)));
            entries.addElement(new MenuEntry("Số lượng", new MenuAction(2)));
            entries.addElement(new MenuEntry(MenuLabels.autoChatTitle, new AutoOptionAction(2)));
            entries.addElement(new MenuEntry("Chat spam", new ChatSpammer()));
            // This entry opens page 2 from page 1.
            entries.addElement(new MenuEntry("Pet / thú cưỡi", new PackageShopAction(2)));
        } else if (page == 2) {
            // One entry per pet, in the order of PetData.all; each opens that pet's menu on the
            // enhance session.
            for (Enumeration e = PetData.all.elements(); e.hasMoreElements();) {
                PetData pet = (PetData) e.nextElement();
                entries.addElement(new MenuEntry("ID: " + pet.name, new PetMenuAction(EnhanceSession.getInstance(), pet)));
            }
            entries.addElement(new MenuEntry("Cưỡi thú 1", new PetIdAction()));
            entries.addElement(new MenuEntry("Cưỡi thú 2", new GetPetIdAction()));
            entries.addElement(new MenuEntry("Đổi tên pet / thú cưỡi", new PackageShopAction(3)));
        } else {
            // The form is made on first use and, being static, is shared by every instance.
            if (namesForm == null) {
                namesForm = new SettingsForm();
            }
            namesForm.show();
            // It returns before any menu is shown, so the form is the whole page.
            return;
        }
        GameClient.menu.show(entries, 3);
    }
}
