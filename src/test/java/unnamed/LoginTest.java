package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;

import game.GameMidlet;

public class LoginTest {
    @Test
    public void loginBringsTheWorldToTheGameScreenAndLogoutReturnsToLogin() throws Exception {
        Emulator.Server server = new Emulator.Server(Emulator.WORLD);
        Emulator.login(server, "Long");
        // The client sends its name and version 1.0 on login.
        assertTrue(server.log().contains("recv LOGIN name=Long version=1.0"));
        GameState2 player = GameClient.gameScreen.player;
        assertEquals("Tiểu Long", player.name);
        assertEquals(125000, player.money);
        assertEquals(40, player.gold);
        assertEquals(32, player.getLevel());
        assertEquals(21, PlayerStatus.mapId);
        assertEquals("Làng Gió", BattleFlags.mapName);
        assertEquals("Kiếm Gỗ", GameUtil.getTemplate(10).name);
        assertEquals(1, GameState.bag.items.size());
        Character item = (Character) GuildMember.items.elementAt(0);
        assertEquals(10, item.templateId);
        // The second option line "Giảm st vật: 3%" is parsed into its name, the value "3" and a
        // percent flag.
        ReportEntry line = (ReportEntry) item.options.elementAt(1);
        assertEquals("Giảm st vật", line.name);
        assertEquals("3", line.value);
        assertTrue(line.percent);

        // -6 opens the menu, -2 moves to the second entry, -5 picks it.
        GameClient.canvas.keyPressed(-6); // the game menu
        Emulator.waitFor(() -> GameClient.menu.showing);
        GameClient.canvas.keyPressed(-2);
        Emulator.waitFor(() -> GameClient.menu.selectedIndex == 1);
        GameClient.canvas.keyPressed(-5); // "Đăng xuất"
        Emulator.waitFor(() -> GameClient.currentScreen == GameClient.loginScreen);
        Emulator.waitFor(() -> server.log.toString().contains("recv LOGOUT"));
        // loggedIn is cleared only after the server has seen LOGOUT.
        Emulator.waitFor(() -> !BattleFlags.loggedIn);
        server.server.close();
    }

    @Test
    public void returnToMenuSendsItsRequestAndTheServerTextIsKept() throws Exception {
        Emulator.Server server = new Emulator.Server(Emulator.WORLD + "reply REQUEST text|Xin chào\n");
        Emulator.login(server, "Long");
        GameClient.gameScreen.openMenu();
        GameClient.canvas.keyPressed(-5); // "Về màn hình đăng nhập"
        Emulator.waitFor(() -> "Xin chào".equals(GameState.message));
        assertTrue(server.log().contains("recv REQUEST kind=2"));
        Emulator.waitFor(() -> GameClient.currentScreen == GameClient.loginScreen);
        server.server.close();
    }

    @Test
    public void aLostConnectionEndsTheSessionAndReturnsToLogin() throws Exception {
        Emulator.Server server = new Emulator.Server(Emulator.WORLD);
        Emulator.login(server, "Long");
        // Closing the client's connection drops the link, and an error dialog follows.
        PacketSender.getInstance().connection.close();
        Emulator.waitFor(() -> GameClient.dialog != null);
        GameClient.canvas.keyPressed(-6); // OK runs LogoutAction
        Emulator.waitFor(() -> GameClient.currentScreen == GameClient.loginScreen);
        Emulator.waitFor(() -> ClientSession.current == null);
        // The session and the sender's connection are both cleared.
        assertNull(PacketSender.getInstance().connection);
        server.server.close();
    }

    @Test
    public void aRefusedConnectionOffersToChangeTheServer() throws Exception {
        GameMidlet midlet = Emulator.start();
        // Binds a free port and closes it again, so nothing listens there and the connection is
        // refused.
        ServerSocket closed = new ServerSocket(0);
        int port = closed.getLocalPort();
        closed.close();
        GameClient.loginScreen.show();
        GameClient.loginScreen.name = "Long";
        GameClient.loginScreen.server = "localhost:" + port;
        GameClient.canvas.keyPressed(-6);
        Emulator.waitFor(() -> GameClient.dialog != null);
        assertTrue(Emulator.dialogText().startsWith("Không kết nối"));
        // connecting is cleared after a refusal, so a new attempt can start.
        assertFalse(BattleFlags.connecting);
        GameClient.canvas.keyPressed(-6); // "Có": ResetStateAction, the server row is edited
        Display display = Display.getDisplay(midlet);
        Emulator.waitFor(() -> display.getCurrent() instanceof Form);
        assertTrue(GameClient.loginScreen.serverRow.active);
        GameClient.inputDialog.textField.setString("localhost:1");
        // Confirming stores the typed address as the login server.
        GameClient.inputDialog.commandAction(GameClient.inputDialog.ok, null);
        assertEquals("localhost:1", GameClient.loginScreen.server);
    }

    @Test
    public void anEmptyNameIsNotSent() throws Exception {
        Emulator.start();
        GameClient.loginScreen.show();
        // An empty name brings a dialog, and no connection is started.
        GameClient.loginScreen.name = "";
        GameClient.canvas.keyPressed(-6);
        Emulator.waitFor(() -> GameClient.dialog != null);
        assertFalse(BattleFlags.connecting);
        GameClient.closeDialog();
    }
}
