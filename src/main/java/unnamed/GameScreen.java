package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The game screen: the logged-in player, the map, money and items as the server gave them; the
 * right soft key opens the game menu.
 */
public final class GameScreen extends Screen {
    public GameState2 player;

    GameScreen(GameState2 player) {
        this.player = player;
        rightCommand = new MenuEntry("Menu", new Action() {
            public void execute() {
                openMenu();
            }
        });
    }

    void openMenu() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Về màn hình đăng nhập", new ReturnToMenuAction(EnhanceSession.getInstance())));
        entries.addElement(new MenuEntry("Đăng xuất", new LogoutTask(new BattleFlags())));
        entries.addElement(new MenuEntry("Ngắt kết nối", new LogoutAction(ClientSession.current)));
        GameClient.menu.show(entries, 0);
    }

    /** Closes the connection and goes back to the login screen. */
    void disconnect() {
        PacketSender.getInstance().close();
        GameState.loggedIn = BattleFlags.loggedIn = BattleFlags.inGame = false;
        GameClient.loginScreen.show();
    }

    public void paintScreen(Graphics g) {
        GameClient.paintBackdrop(g);
        StringUtil.titleFonts[0].drawString(g, player.name, GameClient.centerX, 10, 1);
        int bag = GameState.bag == null ? 0 : GameState.bag.items.size();
        String[] lines = {
                "Bản đồ: " + BattleFlags.mapName + " (" + PlayerStatus.mapId + ")",
                "Cấp: " + player.getLevel() + "  Phái: " + player.classId + "  Hệ: " + player.elementType,
                "Xu: " + player.money + "  Lượng: " + player.gold,
                "Hành trang: " + GuildMember.items.size() + " món  Túi: " + bag + " món" };
        for (int i = 0; i < lines.length; i++) {
            StringUtil.font.drawString(g, lines[i], 8, 40 + i * 18, 0);
        }
        if (GameState.message != null) {
            StringUtil.font.drawString(g, GameState.message, 8, 40 + lines.length * 18 + 10, 0);
        }
        super.paintScreen(g);
    }
}
