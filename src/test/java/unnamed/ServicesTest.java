package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;

/** The game menu's services and guild, and the login screen's registration. */
public class ServicesTest {
    /**
     * The money is the fourth field and is filled in by String.format. The other fields keep the
     * stub server's player layout, for example map 21 and 1200 max HP.
     */
    static final String PLAYER = "player Tiểu Long|21|Làng Gió|%d|400|32|1|0|850|1200|310|15|10\n";

    static Emulator.Server login(long money, String rest) throws Exception {
        // The repair line sets clothes to 300 and the weapon to 500. That 500 is the cost the
        // repair tests expect.
        Emulator.Server server = new Emulator.Server(String.format(PLAYER, money) + "repair 300|500\n" + rest);
        Emulator.login(server, "Long");
        // The server sends the repair costs last at login, so once they arrive the whole login
        // world is in place and the menus can be used.
        Emulator.waitFor(() -> GameState2.repairCosts[1] == 500);
        return server;
    }

    /** Presses the open dialog's left button (yes / OK) and waits for it to close. */
    static void pressYes() throws Exception {
        Emulator.waitFor(() -> GameClient.dialog != null);
        Dialog dialog = GameClient.dialog;
        GameClient.canvas.keyPressed(-6);
        // Waits for the dialog to change by identity, not for it to become null, because pressing
        // may replace it with a follow-up dialog.
        Emulator.waitFor(() -> GameClient.dialog != dialog);
    }

    @Test
    public void theWeaponIsRepairedForItsCost() throws Exception {
        Emulator.Server server = login(125000, "");
        GameClient.gameScreen.openMenu();
        PlayerPanelTest.choose("Dịch vụ");
        PlayerPanelTest.choose("Sửa đồ");
        PlayerPanelTest.choose("Vũ khí");
        assertEquals("Phí sửa chữa là 500 Xu", Emulator.dialogText());
        pressYes();
        Emulator.waitFor(() -> server.log.toString().contains("recv REPAIR kind=0"));
        // The weapon repair costs 500, so 125000 - 500 = 124500.
        assertEquals(124500, GameClient.gameScreen.player.money);
        server.server.close();
    }

    @Test
    public void aRepairNeedsTheMoney() throws Exception {
        // 400 is below the weapon's 500 cost, so the client refuses the repair.
        Emulator.Server server = login(400, "");
        GameClient.gameScreen.openMenu();
        PlayerPanelTest.choose("Dịch vụ");
        PlayerPanelTest.choose("Sửa đồ");
        PlayerPanelTest.choose("Vũ khí");
        assertEquals("Hết tiền", Emulator.dialogText());
        server.server.close();
    }

    @Test
    public void aGuildMemberIsMessagedAndKickedAndTheGuildLeft() throws Exception {
        Emulator.Server server = login(1000, "guild 7|Rồng Xanh|0|Đoàn kết\nmember 11|Hà\nmember 12|Minh\n");
        // Both members must have arrived before the guild screen is opened, or Minh would not be
        // listed.
        Emulator.waitFor(() -> GuildSession.members.size() == 2);
        GameClient.gameScreen.openMenu();
        PlayerPanelTest.choose("Bang hội");
        // The game menu and its submenu both have an entry with this label, so it is chosen twice.
        PlayerPanelTest.choose("Bang hội");
        PlayerPanelTest.choose("Minh");
        PlayerPanelTest.choose("Mời khỏi bang");
        assertTrue(Emulator.dialogText().contains("Minh"));
        pressYes();
        Emulator.waitFor(() -> server.log.toString().contains("recv GUILD action=4 id=0 name=Minh text="));
        // The kicked row is gone from the guild screen shown again; Hà stays.
        Emulator.waitFor(() -> "Hà".equals(((MenuEntry) GameClient.menu.entries.elementAt(0)).label));
        assertTrue(((MenuEntry) GameClient.menu.entries.elementAt(1)).label.startsWith("Slogan"));
        PlayerPanelTest.choose("Rời bang");
        Emulator.waitFor(() -> server.log.toString().contains("recv GUILD action=1"));
        assertEquals("Rời bang thành công", Emulator.dialogText());
        // -1 means the player is in no guild.
        assertEquals(-1, GameClient.gameScreen.player.guildId);
        server.server.close();
    }

    @Test
    public void registrationShowsThePasswordOrTheSendError() throws Exception {
        // This world has no repair line, and the registration runs from the login screen without
        // logging in.
        Emulator.Server server = new Emulator.Server(String.format(PLAYER, 0));
        Emulator.start();
        GameClient.loginScreen.show();
        GameClient.loginScreen.name = "Long";
        GameClient.loginScreen.passwordField.setString("bi mat");
        GameClient.loginScreen.server = "localhost:" + server.server.port();
        GameClient.loginScreen.openAccountMenu();
        PlayerPanelTest.choose("Đăng ký");
        assertTrue(Emulator.dialogText(), Emulator.dialogText().startsWith("Tài khoản Long với M.Khẩu: bi mat đã được đăng ký."));
        Emulator.waitFor(() -> server.log.toString().contains("recv ACCOUNT action=0 name=Long password=bi mat"));
        server.server.close();
        // Port 0 picks a free port, and closing it at once leaves nothing listening there, so
        // sending the registration fails.
        ServerSocket closed = new ServerSocket(0);
        GameClient.loginScreen.server = "localhost:" + closed.getLocalPort();
        closed.close();
        // The success dialog is closed first so that the next dialogText reads the error dialog.
        GameClient.closeDialog();
        GameClient.loginScreen.openAccountMenu();
        PlayerPanelTest.choose("Đăng ký");
        assertEquals("Có lỗi khi gửi tin nhắn đăng ký. Xin hãy thử lại", Emulator.dialogText());
    }
}
