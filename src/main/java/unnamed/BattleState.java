package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Graphics;

/**
 * The login screen: the character name (slot A) and the server (slot B, from the Game-Server
 * setting), each edited with fire; the left soft key logs in through GameStartTask. In phase 1 the
 * pending slot is edited at once.
 */
final class BattleState extends Screen {
    /** A row of the login screen: whether it is selected, and which it is. */
    static final class Slot {
        boolean active;
        final int id;

        Slot(int id, boolean active) {
            this.id = id;
            this.active = active;
        }
    }

    String name = "";
    String server;
    final Slot slotA = new Slot(0, true);
    final Slot slotB = new Slot(1, false);
    int phase;
    int pendingId;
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

    /** A failed connection: asks whether to change the server (ResetStateAction) or not. */
    void connectFailed(String text) {
        BattleFlags.connecting = false;
        status = "";
        enter();
        GameClient.dialog = new Dialog(text + ". Đổi máy chủ?", new MenuEntry("Có", new ResetStateAction(this)),
                new MenuEntry("Không", new ResetStateNoOpAction(this)));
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
            slotA.active = !slotA.active;
            slotB.active = !slotA.active;
        } else if (GameClient.keyPressed[5] && !BattleFlags.connecting) {
            edit(slotA.active ? slotA.id : slotB.id);
        } else if (phase == 1 && GameClient.dialog == null) {
            phase = 0;
            edit(pendingId);
        }
        super.tick();
    }

    /** Edits the name (slot A) or the server (slot B) on the input dialog. */
    private void edit(final int slot) {
        GameClient.inputDialog.textField.setString(slot == slotA.id ? name : server);
        GameClient.inputDialog.open(slot == slotA.id ? "Tên nhân vật" : "Máy chủ", new Action() {
            public void execute() {
                String text = GameClient.inputDialog.textField.getString().trim();
                if (slot == slotA.id) {
                    name = text;
                } else if (text.length() > 0) {
                    server = text;
                }
            }
        }, 0, 40, false);
    }

    public void paintScreen(Graphics g) {
        GameClient.paintBackdrop(g);
        StringUtil.titleFonts[0].drawString(g, "Đăng nhập", GameClient.centerX, 20, 1);
        String[] labels = { "Tên nhân vật: " + name, "Máy chủ: " + server };
        for (int i = 0; i < 2; i++) {
            int y = 60 + i * 30;
            if ((i == 0 ? slotA : slotB).active) {
                g.setColor(0x805020);
                g.fillRect(8, y - 3, GameClient.screenWidth - 16, StringUtil.font.getHeight() + 6);
            }
            StringUtil.font.drawString(g, labels[i], 12, y, 0);
        }
        StringUtil.font.drawString(g, status, GameClient.centerX, 130, 1);
        super.paintScreen(g);
    }
}
