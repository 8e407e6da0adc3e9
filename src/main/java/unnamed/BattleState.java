package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The login screen: the character name (nameRow) and the server (serverRow, from the Game-Server
 * setting), each edited with fire; the left soft key logs in through GameStartTask. In phase 1 the
 * pending slot is edited at once.
 */
final class BattleState extends Screen implements ActionOwner {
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
    final Slot nameRow = new Slot(0, true);
    final Slot serverRow = new Slot(1, false);
    /** The password row (read by the registration's notice) and the account row (register, delete, restore). */
    final Slot passwordRow = new Slot(2, false);
    final Slot accountRow = new Slot(3, false);
    final InputDialog.Field passwordField = new InputDialog.Field();
    /** The account menu's entry picked last ("Xóa" or "Khôi phục" for CharacterDeleteAction). */
    MenuEntry selectedCommand;
    /**
     * In phase 1, the next tick without a dialog opens the edit for pendingId.
     */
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
                // running is cleared before notifyDestroyed, so the client loop stops too.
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
        // connecting is cleared so the login key works again.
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
        // Repeated presses are ignored while a connection attempt runs.
        if (BattleFlags.connecting) {
            return;
        }
        if (name.length() == 0) {
            GameClient.showMessage("Hãy nhập tên nhân vật.");
            return;
        }
        BattleFlags.connecting = true;
        status = "Đang kết nối " + server + "...";
        // The connection runs on its own thread, off the key handling.
        new Thread(new GameStartTask(this, name, server)).start();
    }

    public void tick() {
        if (GameClient.keyPressed[2] || GameClient.keyPressed[8]) {
            Slot[] rows = { nameRow, serverRow, passwordRow, accountRow };
            // The selected row comes from the flags; none set counts as row 0.
            int row = serverRow.active ? 1 : passwordRow.active ? 2 : accountRow.active ? 3 : 0;
            // Adding 3 mod 4 moves up one row: from row 0, up gives 3 and down gives 1.
            row = (row + (GameClient.keyPressed[8] ? 1 : 3)) % 4;
            for (int i = 0; i < 4; i++) {
                rows[i].active = i == row;
            }
        } else if (GameClient.keyPressed[5] && !BattleFlags.connecting && accountRow.active) {
            openAccountMenu();
        } else if (GameClient.keyPressed[5] && !BattleFlags.connecting && passwordRow.active) {
            // The dialog starts with the current password, and the new one is stored trimmed.
            GameClient.inputDialog.textField.setString(passwordField.getString());
            GameClient.inputDialog.open("Mật khẩu", new Action() {
                public void execute() {
                    passwordField.setString(GameClient.inputDialog.textField.getString().trim());
                }
            }, 0, 40, false);
        } else if (GameClient.keyPressed[5] && !BattleFlags.connecting) {
            edit(nameRow.active ? nameRow.id : serverRow.id);
        } else if (phase == 1 && GameClient.dialog == null) {
            phase = 0;
            edit(pendingId);
        }
        super.tick();
    }

    /** The account menu: register the name with the password, delete or restore the character. */
    void openAccountMenu() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Đăng ký", new Action() {
            public void execute() {
                register();
            }
        }));
        String[] labels = { "Xóa", "Khôi phục" };
        for (int i = 0; i < labels.length; i++) {
            // The entry is made before its action, so the action can record which entry ran it.
            final MenuEntry entry = new MenuEntry(labels[i], null);
            entry.action = new Action() {
                public void execute() {
                    selectedCommand = entry;
                    new CharacterDeleteAction(BattleState.this).execute();
                }
            };
            entries.addElement(entry);
        }
        GameClient.menu.show(entries, 0);
    }

    /** Sends the registration on a connection of its own: the notice when sent, else the error. */
    void register() {
        // Byte 0 registers, followed by the name and the password.
        DataPacket packet = new DataPacket(DataPacket.ACCOUNT).putByte(0).putUTF(name).putUTF(passwordField.getText());
        if (PacketSender.sendOnce(server, packet)) {
            new RegisterNoticeAction(this, name).execute();
        } else {
            new SendRegisterErrorAction(this).execute();
        }
    }

    /** Deletes (1) or restores (2) the named character: the server's answer, or that it can't be reached. */
    void sendCharacter(int action, String done) {
        // Byte 1 deletes and 2 restores; the password field is sent empty.
        DataPacket packet = new DataPacket(DataPacket.ACCOUNT).putByte(action).putUTF(name).putUTF("");
        GameClient.showMessage(PacketSender.sendOnce(server, packet) ? done + name : "Không kết nối được máy chủ " + server);
    }

    /** Edits the name (nameRow) or the server (serverRow) on the input dialog. */
    private void edit(final int slot) {
        GameClient.inputDialog.textField.setString(slot == nameRow.id ? name : server);
        GameClient.inputDialog.open(slot == nameRow.id ? "Tên nhân vật" : "Máy chủ", new Action() {
            public void execute() {
                String text = GameClient.inputDialog.textField.getString().trim();
                if (slot == nameRow.id) {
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
        StringBuffer stars = new StringBuffer();
        // One star for each character of the password.
        for (int i = passwordField.getString().length(); i > 0; i--) {
            stars.append('*');
        }
        String[] labels = { "Tên nhân vật: " + name, "Máy chủ: " + server, "Mật khẩu: " + stars, "Tài khoản..." };
        Slot[] rows = { nameRow, serverRow, passwordRow, accountRow };
        for (int i = 0; i < 4; i++) {
            // Rows are 30 px apart from y 60, so the last sits at 150 and the status at 190 falls
            // below it.
            int y = 60 + i * 30;
            if (rows[i].active) {
                g.setColor(0x805020);
                g.fillRect(8, y - 3, GameClient.screenWidth - 16, StringUtil.font.getHeight() + 6);
            }
            StringUtil.font.drawString(g, labels[i], 12, y, 0);
        }
        StringUtil.font.drawString(g, status, GameClient.centerX, 190, 1);
        super.paintScreen(g);
    }
}
