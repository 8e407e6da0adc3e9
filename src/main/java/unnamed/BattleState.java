package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Graphics;

/**
 * The login screen: the character name and the server (from the Game-Server setting), each edited
 * with fire; the left soft key logs in through GameStartTask.
 */
final class BattleState extends Screen {
    String name = "";
    String server;
    private int row;
    private String status = "";

    BattleState() {
        server = GameMidlet.serverAddress;
        leftCommand = new MenuEntry("Đăng nhập", new Action() {
            public void execute() {
                login();
            }
        });
        rightCommand = new MenuEntry("Thoát", new Action() {
            public void execute() {
                GameClient.running = false;
                GameMidlet.instance.notifyDestroyed();
            }
        });
    }

    /** Shows the login screen on the canvas. */
    void show() {
        status = "";
        GameClient.closeAll();
        enter();
        GameClient.showCanvas();
    }

    void refresh() {
        show();
    }

    /** Tells why a login failed; OK comes back to the login screen. */
    void showError(String text) {
        BattleFlags.connecting = false;
        status = "";
        enter();
        GameClient.dialog = new Dialog(text, new MenuEntry("OK", new RefreshStateAction(this)), null);
        GameClient.showCanvas();
    }

    void login() {
        if (BattleFlags.connecting) {
            return;
        }
        if (name.length() == 0) {
            GameClient.showMessage("Hãy nhập tên nhân vật.");
            return;
        }
        BattleFlags.connecting = true;
        status = "Đang kết nối " + server + "...";
        new Thread(new GameStartTask(this, name, server)).start();
    }

    public void tick() {
        if (GameClient.keyPressed[2] || GameClient.keyPressed[8]) {
            row = 1 - row;
        } else if (GameClient.keyPressed[5] && !BattleFlags.connecting) {
            GameClient.inputDialog.textField.setString(row == 0 ? name : server);
            GameClient.inputDialog.open(row == 0 ? "Tên nhân vật" : "Máy chủ", new Action() {
                public void execute() {
                    String text = GameClient.inputDialog.textField.getString().trim();
                    if (row == 0) {
                        name = text;
                    } else if (text.length() > 0) {
                        server = text;
                    }
                }
            }, 0, 40, false);
        }
        super.tick();
    }

    public void paintScreen(Graphics g) {
        GameClient.paintBackdrop(g);
        StringUtil.titleFonts[0].drawString(g, "Đăng nhập", GameClient.centerX, 20, 1);
        String[] labels = { "Tên nhân vật: " + name, "Máy chủ: " + server };
        for (int i = 0; i < 2; i++) {
            int y = 60 + i * 30;
            if (i == row) {
                g.setColor(0x805020);
                g.fillRect(8, y - 3, GameClient.screenWidth - 16, StringUtil.font.getHeight() + 6);
            }
            StringUtil.font.drawString(g, labels[i], 12, y, 0);
        }
        StringUtil.font.drawString(g, status, GameClient.centerX, 130, 1);
        super.paintScreen(g);
    }
}
