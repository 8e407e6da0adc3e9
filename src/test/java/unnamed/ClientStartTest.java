package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import game.GameMidlet;

public class ClientStartTest {
    @Test
    public void startShowsTheLoginScreenAndFormsComeBackToTheCanvas() throws Exception {
        GameMidlet midlet = Emulator.start();
        GameClient.loginScreen.show();
        GameClient.loginScreen.slotA.active = true; // the name row
        GameClient.loginScreen.slotB.active = false;
        assertSame(GameClient.loginScreen, GameClient.currentScreen);
        Display display = Display.getDisplay(midlet);
        assertSame(GameClient.canvas, display.getCurrent());

        GameClient.canvas.KeyPressed(-5); // fire edits the selected row, the name
        Emulator.waitFor(() -> display.getCurrent() instanceof Form);
        GameClient.inputDialog.textField.setString(" Mai ");
        GameClient.inputDialog.commandAction(GameClient.inputDialog.ok, display.getCurrent());
        Emulator.waitFor(() -> display.getCurrent() == GameClient.canvas);
        assertEquals("Mai", GameClient.loginScreen.name);

        int[] pixel = new int[1];
        Image image = Image.createImage(GameClient.screenWidth, GameClient.screenHeight);
        GameClient.canvas.paint(image.getGraphics());
        image.getRGB(pixel, 0, 1, GameClient.screenWidth - 10, 60, 1, 1); // the selected row's highlight
        assertEquals(0x805020, pixel[0] & 0xffffff);
    }

    @Test
    public void theMenuMovesWithTheKeysAndFireRunsTheSelectedEntry() throws Exception {
        Emulator.start();
        GameClient.loginScreen.show();
        final Vector<String> ran = new Vector<String>();
        Vector<MenuEntry> entries = new Vector<MenuEntry>();
        for (final String label : new String[] { "a", "b", "c" }) {
            entries.addElement(new MenuEntry(label, () -> ran.addElement(label)));
        }
        GameClient.menu.show(entries, 0);
        GameClient.canvas.KeyPressed(-1); // up from the first entry wraps to the last
        Emulator.waitFor(() -> GameClient.menu.selectedIndex == 2);
        GameClient.canvas.KeyPressed(-5);
        Emulator.waitFor(() -> !GameClient.menu.showing);
        assertEquals("[c]", ran.toString());
    }

    @Test
    public void aConfirmRunsItsActionOnYesOnly() throws Exception {
        Emulator.start();
        GameClient.loginScreen.show();
        final int[] runs = new int[1];
        GameClient.showConfirm("?", () -> runs[0]++);
        GameClient.canvas.KeyPressed(-7);
        Emulator.waitFor(() -> GameClient.dialog == null);
        GameClient.showConfirm("?", () -> runs[0]++);
        GameClient.canvas.KeyPressed(-6);
        Emulator.waitFor(() -> GameClient.dialog == null);
        assertEquals(1, runs[0]);
        assertFalse(GameClient.menu.showing);
        assertTrue(GameClient.currentScreen == GameClient.loginScreen);
    }
}
