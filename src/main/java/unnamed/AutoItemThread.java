/*
 * Toggles an automatic item-use pass from a menu and runs that pass on this object's own thread.
 * execute sets the static modeIndex and starts the thread when it reads 1. run presses a key,
 * waits, then sweeps GuildMember.items once through autoUseItems and resets modeIndex to 0, which
 * ends its loop. Because modeIndex is static, every instance, getModeLabel and the worker thread
 * all read and write the same value. Requests go out through PacketSender, one for each entry
 * whose template name contains a listed text.
 */
package unnamed;

import java.util.Vector;

/**
 * Menu action that, when triggered, sweeps the inventory list once on its own thread and sends a
 * use request for each entry whose item name matches a fixed list.
 */
public final class AutoItemThread extends Thread implements Action
{
    /**
     * Static, so the menu thread writes it and the worker thread reads it, and one value covers
     * every instance. It must stay within 0..modeNames.length-1, because getModeLabel indexes
     * modeNames with it.
     */
    public static int modeIndex;// Thread mode: 0=OFF, 1=ON
    public static String[] modeNames;

    static {
        modeIndex = 0;
        AutoItemThread.modeNames = new String[] { "OFF", "ON" };
    }

    /**
     * Walks GuildMember.items in order. counter mirrors the loop index and is captured per
     * entry for GridPlacementAction. An empty list sends nothing.
     */
    public static void autoUseItems() {
    	int counter = 0;
        // The size is read once, before the loop. Entries added during the sweep are not visited.
        // The list must not shrink while the sweep runs, or elementAt fails on an index past the
        // end.
        for (int size = GuildMember.items.size(), i = 0; i < size; ++i) {
            final int slotIndex = counter;
            final Character item = (Character) GuildMember.items.elementAt(i);
            new Vector().addElement(new HighlightOverlay("", new GridPlacementAction(null, item, slotIndex), item));
            // Matching is by case-sensitive substring, so any name containing a listed text
            // qualifies. The name is looked up again for each test, always with the same templateId.
            if (GameUtil.getTemplate(item.templateId).name.indexOf("Hoả kỳ lân") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo Lôi Công") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo Lạc long quân") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Bách linh búa") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo Kim Đồng") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Chổi băng") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Chổi độc") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Chổi set") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Chổi lửa") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Hắc Lang") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Miêu quý tộc") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Miêu mắt xanh") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Giáp rồng") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Trấn Hồn Búa") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Yển Nguyệt Đao") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Ngọc Tỷ Bút") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Chổi set") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Sơn Tinh") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Tinh Quân") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Tiên Nữ") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo Hằng Nga") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo Nghê Thường") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Dương Quá") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Bạch Mi") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Tiểu long nữ") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("áo noel nam") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("áo noel nữ") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo Âu cơ") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo âu cơ") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo dài nam") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo dài nữ") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Linh Nguyệt Trượng") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Thuỷ Tinh") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Thần nữ") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Mặt nạ Dạ xoa") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Mặt nạ ngạ khuyển") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Mặt nạ thi khiển") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Huyền Thiết Kiếm") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Mặt nạ ngạ quỷ") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Mặt nạ bí ngô") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Mặt nạ thỏ") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Mặt nạ cáo") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Mặt nạ Dạ xoa") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Mặt nạ dạ xoa") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Minh Đạo bút") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo Xích Cước") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Dao quang bút") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Định thiên bút") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Đoạt mệnh cung") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Nhánh hoa đào") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo Chú cuội") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo Dracula nữ") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Áo Dracula nam") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Đầu bí ngô") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Nón phù thủy") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Freddy") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Jason") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Harry potter") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Chúa tể") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Thuý Vũ Hồng Sam") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("nón noel") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Thời trang băng tuyết") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Khổng Tước Cung") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Bạch Mi") != -1
                    || GameUtil.getTemplate(item.templateId).name.indexOf("Tiểu long nữ") != -1) {
            	// One use request per matching entry, keyed by the entry's id, not its templateId.
            	PacketSender.getInstance().useItem(item.id);
            }
            ++counter;
        }
    }

    /**
     * Appends modeNames[modeIndex] to the prefix. For example, modeIndex 1 appends "ON" and 0
     * appends "OFF".
     */
    public static String getModeLabel() {
        return "* Sử Dụng Iteam: " + AutoItemThread.modeNames[AutoItemThread.modeIndex];
    }

    public final void execute() {
        // Resetting to 0 and then incrementing always leaves 1 with the two shown names: 0 becomes
        // 1, and 1 >= 2 is false. Each call therefore selects ON and starts the thread. The wrap
        // to 0 only applies if modeNames has length 1.
        AutoItemThread.modeIndex = 0;
        if (++AutoItemThread.modeIndex >= AutoItemThread.modeNames.length) {
            AutoItemThread.modeIndex = 0;
        }
        GameClient.menu.selectedIndex = 3;
        if (AutoItemThread.modeIndex == 1) {
            this.start();
        }
    }

    public final void run() {
        // The key press is delivered, and then 1500 ms pass before the first sweep begins.
        GameClient.canvas.keyPressed(-7);
        ThreadUtil.sleep(1500L);
        // The loop runs only while modeIndex is a non-zero index into modeNames.
        while (AutoItemThread.modeIndex != 0 && AutoItemThread.modeIndex < AutoItemThread.modeNames.length) {
            switch (AutoItemThread.modeIndex) {
                case 1: {
                    autoUseItems();
                    // Setting 0 here makes this the only sweep: the loop exits after the
                    // one-second pause below, and getModeLabel then reports OFF.
                    AutoItemThread.modeIndex = 0;
                    break;
                }
            }
            // A one-second pause before the condition is checked again. Any exception from the
            // sleep is ignored and the loop continues.
            try {
                Thread.sleep(1000L);
            }
            catch (Exception ex) {}
        }
    }
}
