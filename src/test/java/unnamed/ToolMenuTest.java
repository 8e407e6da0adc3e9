package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ToolMenuTest {
    /**
     * This adds ticket template 40 and inventory item 103 of template 12, plus two carriage
     * destinations, maps 21 and 3.
     */
    static final String WORLD = Emulator.WORLD + "template 40|8|20|Vé Q.Số\ntemplate 12|2|6|Áo Lôi Công\n"
            + "inventory 103|12|1\nmap Làng Gió|21|120|96\nmap Thành Đông|3|200|160\n";

    @Test
    public void keyZeroOpensTheToolMenuAndTheCarriageTeleports() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        GameClient.canvas.keyPressed('0');
        Emulator.waitFor(() -> GameClient.menu.showing);
        assertEquals(8, GameClient.menu.entries.size());
        assertEquals("# Xa Phu", ((MenuEntry) GameClient.menu.entries.elementAt(0)).label);
        GameClient.canvas.keyPressed(-5); // "# Xa Phu": the destinations
        Emulator.waitFor(() -> GameClient.menu.showing && GameClient.menu.entries.size() == 2);
        // Moves the selection from the first destination to the second, Thành Đông.
        GameClient.canvas.keyPressed(-2);
        Emulator.waitFor(() -> GameClient.menu.selectedIndex == 1);
        GameClient.canvas.keyPressed(-5);
        Emulator.waitFor(() -> PlayerStatus.mapId == 3);
        // The MOVE carries the destination's x and y from its map line.
        assertTrue(server.log().contains("recv MOVE map=3 x=200 y=160"));
        Emulator.waitFor(() -> "Thành Đông".equals(BattleFlags.mapName));
        server.server.close();
    }

    @Test
    public void aDestinationWithSeveralEntriesListsThemUnderTheTextTablesPrefixes() throws Exception {
        // Rừng Trúc has two entries, map 40 at 50,60 and map 41 at 80,90. Text row 27 gives the
        // second entry's prefix "(2)".
        Emulator.Server server = new Emulator.Server(Emulator.WORLD + "map Rừng Trúc|40|50|60|41|80|90\ntext 27|(2)\n");
        Emulator.login(server, "Long");
        new VillageAction(GameClient.gameScreen).execute();
        GameClient.canvas.keyPressed(-5);
        Emulator.waitFor(() -> GameClient.menu.entries.size() == 2);
        assertEquals("(2)Rừng Trúc", ((MenuEntry) GameClient.menu.entries.elementAt(1)).label);
        GameClient.canvas.keyPressed(-2);
        Emulator.waitFor(() -> GameClient.menu.selectedIndex == 1);
        GameClient.canvas.keyPressed(-5);
        Emulator.waitFor(() -> PlayerStatus.mapId == 41);
        assertTrue(server.log().contains("recv MOVE map=41 x=80 y=90"));
        server.server.close();
    }

    @Test
    public void ticketsAndQuickDressUseTheWorldsItems() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        new TicketShopAction().execute();
        new AutoItemThread().execute();
        Emulator.waitFor(() -> server.log.toString().contains("recv USE_ITEM id=103"));
        // The ticket purchase asks for 100 of template 40.
        assertTrue(server.log().contains("recv BUY id=40 quantity=100"));
        assertTrue(!server.log().contains("recv USE_ITEM id=101"));
        server.server.close();
    }

    @Test
    public void aLaterWorldWithoutTicketsBuysNothing() throws Exception {
        Emulator.login(new Emulator.Server(WORLD), "Long");
        // The second login's world lacks the ticket template, and it replaces the first world's
        // templates.
        Emulator.login(new Emulator.Server(Emulator.WORLD), "Long");
        // Closes what the logins left open so that dialogText reads the shop's message.
        GameClient.closeAll();
        new TicketShopAction().execute();
        assertEquals("Không tìm thấy Vé Q.Số.", Emulator.dialogText());
    }
}
