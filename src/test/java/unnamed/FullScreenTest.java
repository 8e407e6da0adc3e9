package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The game menu's full-screen toggle ("Khác"): the canvas's mode and size follow it, screens entered too. */
public class FullScreenTest {
    @Test
    public void fullScreenIsSwitchedOffAndOn() throws Exception {
        Emulator.Server server = new Emulator.Server(String.format(ServicesTest.PLAYER, 1000));
        Emulator.login(server, "Long");
        // Height in full-screen mode, the mode the client is in after login.
        int fullHeight = GameClient.screenHeight;
        GameClient.gameScreen.openMenu();
        PlayerPanelTest.choose("Khác");
        PlayerPanelTest.choose("Tắt toàn màn hình");
        assertFalse(GameClient.fullScreen);
        int height = GameClient.screenHeight;
        // Switching full screen off must shrink the usable height.
        assertTrue(height + " of " + fullHeight, height < fullHeight);
        // A screen entered again keeps the mode the toggle set.
        GameClient.gameScreen.enter();
        assertEquals(height, GameClient.screenHeight);
        GameClient.gameScreen.openMenu();
        PlayerPanelTest.choose("Khác");
        PlayerPanelTest.choose("Toàn màn hình");
        assertTrue(GameClient.fullScreen);
        assertEquals(fullHeight, GameClient.screenHeight);
        server.server.close();
    }
}
