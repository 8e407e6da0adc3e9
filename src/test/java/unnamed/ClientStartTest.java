package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
        GameClient.loginScreen.nameRow.active = true; // the name row
        // Only the name row is active, so fire edits that row.
        GameClient.loginScreen.serverRow.active = false;
        assertSame(GameClient.loginScreen, GameClient.currentScreen);
        Display display = Display.getDisplay(midlet);
        // The display switches after show() returns, so the test waits for it.
        Emulator.waitFor(() -> display.getCurrent() == GameClient.canvas);

        GameClient.canvas.keyPressed(-5); // fire edits the selected row, the name
        Emulator.waitFor(() -> display.getCurrent() instanceof Form);
        // The spaces around the typed name are trimmed, giving "Mai".
        GameClient.inputDialog.textField.setString(" Mai ");
        GameClient.inputDialog.commandAction(GameClient.inputDialog.ok, display.getCurrent());
        Emulator.waitFor(() -> display.getCurrent() == GameClient.canvas);
        assertEquals("Mai", GameClient.loginScreen.name);

        int[] pixel = new int[1];
        Image image = Image.createImage(GameClient.screenWidth, GameClient.screenHeight);
        GameClient.canvas.paint(image.getGraphics());
        image.getRGB(pixel, 0, 1, GameClient.screenWidth - 10, 60, 1, 1); // the selected row's highlight
        // The mask drops the alpha byte that getRGB returns.
        assertEquals(0x805020, pixel[0] & 0xffffff);
    }
}
