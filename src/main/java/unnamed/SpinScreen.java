package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The lucky spin, opened by the server's message with its slots. Left and right choose the item to
 * spin with (a slot of scale 1; the others are not the player's to spin), the left soft key spins,
 * 0 clears the choice, the right soft key closes.
 */
final class SpinScreen extends Screen {
    static Vector slots = new Vector();
    static int selectedIndex;
    final RollTarget rollTarget = new RollTarget();

    SpinScreen() {
        leftCommand = new MenuEntry("Quay", new SpinCommand(this));
        rightCommand = new MenuEntry("Đóng", new CloseSpinCommand(this));
    }

    /** The slots: kind, item id, scale and label each. */
    static void read(DataInputStream in) throws IOException {
        Vector read = new Vector();
        // The count is a signed byte, so 0 or less gives no slots.
        for (int i = in.readByte(); i > 0; i--) {
            DrawableSlot slot = new DrawableSlot();
            slot.kind = in.readByte();
            slot.itemId = in.readShort();
            slot.scale = in.readByte();
            slot.label = in.readUTF();
            read.addElement(slot);
        }
        // The list is swapped in only after every slot is read, so a failed read leaves the
        // previous slots in place.
        slots = read;
        selectedIndex = 0;
        // The roll stops and restarts at slot 0 for the new slots.
        RollManager.getInstance().reset();
        new SpinScreen().enter();
    }

    static void clear() {
        // -1 matches no row, so nothing is highlighted.
        selectedIndex = -1;
    }

    void close() {
        RollManager.getInstance().reset();
        GameClient.gameScreen.enter();
    }

    public void update() {
        RollManager.getInstance().update();
    }

    public void tick() {
        // Keys do nothing with no slots loaded; the wraps below need a size above 0.
        if (GameClient.currentScreen == this && GameClient.dialog == null && slots.size() > 0) {
            if (GameClient.keyPressed[4]) {
                // Left wraps from the first slot to the last: 0 with 5 slots gives 4.
                selectedIndex = (selectedIndex + slots.size() - 1) % slots.size();
            } else if (GameClient.keyPressed[6]) {
                selectedIndex = (selectedIndex + 1) % slots.size();
            } else if (GameClient.keyPressed[0]) {
                new ClearSpinCommand(this).execute();
            }
        }
        super.tick();
    }

    public void paintScreen(Graphics g) {
        GameClient.paintBackdrop(g);
        StringUtil.titleFonts[0].drawString(g, "Vòng quay may mắn", GameClient.centerX, 8, 1);
        RollManager roll = RollManager.getInstance();
        for (int i = 0; i < slots.size(); i++) {
            DrawableSlot slot = (DrawableSlot) slots.elementAt(i);
            int y = 34 + i * 22;
            if (i == selectedIndex) {
                g.setColor(0x805020);
                g.fillRect(4, y - 2, GameClient.screenWidth - 8, 20);
            }
            // The roll's frame is drawn only while the roll is running.
            if (!roll.stopped && i == roll.position) {
                g.setColor(0xffd040);
                g.drawRect(4, y - 2, GameClient.screenWidth - 9, 19);
            }
            slot.drawSlot(g, 10, y);
            StringUtil.font.drawString(g, slot.label + (slot.scale == 1 ? "" : " (chưa có)"), 32, y, 0);
        }
        // The result box is 10 pixels below the rows, so 5 slots put it at y 154.
        int y = 44 + slots.size() * 22;
        rollTarget.paint(g, 10, y);
        if (GameState.message != null) {
            StringUtil.font.drawString(g, GameState.message, 8, y + 26, 0);
        }
        StringUtil.font.drawString(g, "0: bỏ chọn", 8, GameClient.screenHeight - Screen.barHeight - 20, 0);
        super.paintScreen(g);
    }
}
