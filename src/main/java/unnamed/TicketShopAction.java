package unnamed;

import java.util.Enumeration;

/**
 * "# Mua 100 Vé Q.Số": buys 100 of the lottery ticket, the item template named "Vé Q.Số".
 */
final class TicketShopAction implements Action {
    public void execute() {
        // Buys from the first template found whose name contains the text, and makes only one
        // purchase.
        for (Enumeration e = GameUtil.templates.elements(); e.hasMoreElements();) {
            ItemDef template = (ItemDef) e.nextElement();
            if (template.name.indexOf("Vé Q.Số") != -1) {
                PacketSender.getInstance().buyItem(template.templateId, 100);
                GameClient.showMessage("Đã mua 100 " + template.name + ".");
                return;
            }
        }
        // Reached only when no template name matches.
        GameClient.showMessage("Không tìm thấy Vé Q.Số.");
    }
}
