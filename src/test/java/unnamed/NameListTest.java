package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NameListTest {
    @Test
    public void savedNicksAreChattedInTurnWhileOnAndKeptInTheRecordStore() throws Exception {
        Emulator.Server server = new Emulator.Server(Emulator.WORLD);
        Emulator.login(server, "Long");
        new SettingsMenu(2).execute(); // "Bật" / "Nội dung"
        NickNameForm form = DataStore.nickForm;
        // "/n" is a literal slash and n, not a newline. It splits "an/nbinh" into two names.
        form.nickField1.setString("an/nbinh");
        form.nickField2.setString("cuong");
        form.commandAction(form.saveCommand, form.form);
        assertArrayEquals(new String[] { "an", "binh", "cuong" }, NickNameForm.parsedNicks);
        // Only the second field's text is stored under this key, and it is stored as typed.
        assertEquals("cuong", DataStore.getInstance().loadString("chonrongSTH2"));

        new SettingsMenu(3).execute(); // on
        Emulator.waitFor(() -> server.log.toString().contains("recv CHAT text=binh"));
        Emulator.waitFor(() -> server.log.toString().contains("recv CHAT text=cuong"));
        assertEquals("cuong", GameClient.gameScreen.player.chatText);
        new SettingsMenu(3).execute(); // off
        // The first wait lets a chat already in flight land. After that, the log must not grow
        // during a second wait of the same length.
        Thread.sleep(3500);
        String log = server.log();
        Thread.sleep(3500);
        assertEquals(log, server.log());
        server.server.close();
    }

    @Test
    public void theArraysTheCyclersReadFollowTheSavedText() throws Exception {
        Emulator.start();
        PositionScreen screen = SettingsStore.screen;
        screen.positionField.setString("5/n7");
        screen.commandAction(screen.okCommand, screen.form);
        assertArrayEquals(new String[] { "5", "7" }, PositionScreen.positions);
        // The store keeps the raw text with its "/n" separators, not the split array.
        assertEquals("5/n7", SettingsStore.getInstance().readString("vitri"));
        NameInputScreen names = NameStorage.nameScreen;
        names.nameField.setString("mai/nlan");
        names.commandAction(names.saveCommand, names.nameForm);
        assertArrayEquals(new String[] { "mai", "lan" }, NameInputScreen.nameList);
        PkNameForm pk = PkNameStorage.nameScreen;
        // The empty fields between the first and fifth drop out. Only the three names are kept, in
        // field order.
        pk.name1Field.setString("an");
        pk.name5Field.setString("ba/nbon");
        pk.commandAction(pk.saveCommand, pk.nameForm);
        assertArrayEquals(new String[] { "an", "ba", "bon" }, PkNameForm.nameList);
    }

    @Test
    public void anEmptyDeliveryFieldKeepsItsPlaceholder() throws Exception {
        Emulator.start();
        DeliveryNickForm form = SettingsStore2.nickForm;
        // An untouched field shows the placeholder, and saving stores that placeholder text rather
        // than an empty string.
        assertEquals("Chưa nhập tên", form.nickField3.getString());
        form.nickField1.setString("giao");
        form.commandAction(form.saveCommand, form.form);
        assertEquals("giao", DeliveryNickForm.nickLines[0]);
        assertEquals("Chưa nhập tên", SettingsStore2.getInstance().readString("chongiaothe3"));
    }
}
