package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PetAndToggleTest {
    @Test
    public void aMountsIdIsTakenFromTheWorldThenRidden() throws Exception {
        // Of the two pets, the menu lists Ngựa Ô as entry 1, the one whose second field is 0.
        Emulator.Server server = new Emulator.Server(Emulator.WORLD + "pet 701|1|Hắc Lang\npet 702|0|Ngựa Ô\n");
        Emulator.login(server, "Long");
        new PackageShopAction(2).execute();
        assertEquals("ID: Ngựa Ô", ((MenuEntry) GameClient.menu.entries.elementAt(1)).label);
        ((MenuEntry) GameClient.menu.entries.elementAt(1)).action.execute(); // the mount's save-id menu
        MenuEntry first = (MenuEntry) GameClient.menu.entries.elementAt(0);
        assertEquals(SettingsForm.valueB1, first.label);
        first.action.execute();
        assertEquals(702, SavePetIdOne.savedPetId);
        new PetIdAction().execute();
        Emulator.waitFor(() -> server.log.toString().contains("recv MOUNT id=702 mode=0"));
        // The pet mode is always sent just before the MOUNT.
        assertTrue(server.log().contains("recv PET_MODE mode=0\nrecv MOUNT"));
        server.server.close();
    }

    @Test
    public void ridingWithoutATakenIdOnlySaysSo() throws Exception {
        Emulator.start();
        GameClient.closeAll();
        // Zero means no mount id has been taken, so riding only shows a message.
        SavePetIdTwo.savedPetId = 0;
        new GetPetIdAction().execute();
        assertEquals("Chưa lấy ID thú cưỡi.", Emulator.dialogText());
    }

    @Test
    public void chatSpamSendsTheSavedLinesUntilOff() throws Exception {
        Emulator.Server server = new Emulator.Server(Emulator.WORLD);
        Emulator.login(server, "Long");
        ChatTextBox box = new ChatTextBox(0);
        box.execute();
        // Unlike the name lists, these lines are split on a real newline.
        box.textBox.setString("xin\nchao");
        box.commandAction(box.okCommand, box.textBox);
        new ChatToggleAction().execute(); // on
        Emulator.waitFor(() -> server.log.toString().contains("recv CHAT text=chao"));
        // Matching the trailing newline checks the whole line, not a prefix of a longer text.
        assertTrue(server.log().contains("recv CHAT text=xin\n"));
        new ChatToggleAction().execute(); // off
        assertFalse(ChatSpammer.running);
        server.server.close();
    }

    @Test
    public void wifiStatsAndTest1Toggles() throws Exception {
        Emulator.Server server = new Emulator.Server(Emulator.WORLD);
        Emulator.login(server, "Long");
        new WifiOnAction(null).execute();
        assertTrue(GameClient.wifi);
        // The setting is kept as the string "1" or "0".
        assertEquals("1", RecordStore2.getString("wifi"));
        new WifiOffAction(null).execute();
        assertEquals("0", RecordStore2.getString("wifi"));

        assertEquals("# Thông số: OFF", StatusAction.getTitle());
        new StatusAction().execute();
        assertEquals("# Thông số: ON", StatusAction.getTitle());
        // A second execute turns the stats back off, so the shared toggle starts OFF in other
        // tests.
        new StatusAction().execute();

        new ServerListLoader().execute(); // on: saves the list, then shows its first entry
        Emulator.waitFor(() -> "NKAH".equals(GameClient.gameScreen.player.chatText));
        assertTrue(RecordStore2.readRecord("test1") != null);
        new ServerListLoader().execute(); // off
        assertEquals("Test1 : OFF", ServerListLoader.describe());
        server.server.close();
    }
}
