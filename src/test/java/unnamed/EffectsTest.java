package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** Battle effects (J23): the world's hit, skill, buff and banner reports drawn until they end. */
public class EffectsTest {
    static final String WORLD = MapActorsTest.WORLD;

    static boolean live(Class kind) {
        for (int i = 0; i < EffectList.effects.size(); i++) {
            if (kind.isInstance(EffectList.effects.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    static boolean shown(String text) {
        return GameClient.display.texts.contains(text);
    }

    /** Paints the game screen, its effects over the actors, until no effect is left. */
    static void paintUntilEnded() throws Exception {
        Image screen = Image.createImage(GameClient.screenWidth, GameClient.screenHeight);
        for (int i = 0; i < 600 && !EffectList.effects.isEmpty(); i++) {
            GameClient.gameScreen.paintScreen(screen.getGraphics());
            Thread.sleep(25);
        }
        assertTrue(EffectList.effects.isEmpty());
    }

    /** Logs in, targets Sói (actor 2) and attacks it once a report. */
    static Emulator.Server attackSoi(String replies) throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD + replies);
        Emulator.login(server, "Long");
        GameClient.gameScreen.setTarget((Actor) GameClient.gameScreen.actors.elementAt(1));
        return server;
    }

    @Test
    public void aHitReportDrawsTheHitAndItsDamageOverTheTargetUntilTheyEnd() throws Exception {
        Emulator.Server server = attackSoi("reply ATTACK hit|2|150\n");
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> live(HitEffect.class));
        Actor soi = (Actor) GameClient.gameScreen.actors.elementAt(1);
        HitEffect hit = (HitEffect) EffectList.effects.elementAt(0);
        assertEquals(soi, hit.target);
        assertEquals(soi.posX, hit.posX);
        Emulator.waitFor(() -> shown("-150"));
        paintUntilEnded();
        server.server.close();
    }

    @Test
    public void aMissShowsMissAndNoNumber() throws Exception {
        Emulator.Server server = attackSoi("reply ATTACK miss|2\nreply ATTACK hit|2|0\n");
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> shown("MISS"));
        Emulator.waitFor(() -> EffectList.effects.isEmpty() && GameClient.display.texts.isEmpty());
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> shown("MISS"));
        assertTrue(!shown("-0"));
        server.server.close();
    }

    @Test
    public void aSkillFliesToItsTargetShowsTheDamageAndEnds() throws Exception {
        Emulator.Server server = attackSoi("reply ATTACK skill|2|3|420\n");
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> live(HitEffectSprite.class));
        Emulator.waitFor(() -> shown("-420"));
        Emulator.waitFor(() -> EffectList.effects.isEmpty());
        server.server.close();
    }

    @Test
    public void everySkillKindPlaysAndEnds() throws Exception {
        StringBuffer replies = new StringBuffer();
        for (int kind = 0; kind <= 20; kind++) {
            replies.append("reply ATTACK skill|2|" + kind + "|300\n");
        }
        Emulator.Server server = attackSoi(replies.toString());
        for (int kind = 0; kind <= 20; kind++) {
            final int sent = kind + 1;
            GameClient.gameScreen.attackTarget(false);
            // A short effect may start and end between two looks at the list: wait for its report.
            Emulator.waitFor(() -> RerollTest.count(server.log.toString(), "send skill|2|") == sent);
            Thread.sleep(100);
            paintUntilEnded();
        }
        assertEquals(21, RerollTest.count(server.log(), "send skill|2|"));
        server.server.close();
    }

    @Test
    public void aMissedProjectileLiesOnTheGroundThenGoes() throws Exception {
        Emulator.Server server = attackSoi("reply ATTACK skill|2|15|0\n");
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> live(Projectile.class));
        Actor soi = (Actor) GameClient.gameScreen.actors.elementAt(1);
        Emulator.waitFor(() -> !live(Projectile.class));
        assertTrue(!shown("-0"));
        server.server.close();
    }

    @Test
    public void aBuffPlaysAndABannerSlidesInThenGoes() throws Exception {
        Emulator.Server server = attackSoi("reply ATTACK buff|2\nreply ATTACK banner|Bảo trì lúc 22h\n");
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> BattleFlags.activeEvent != null);
        paintUntilEnded();
        assertEquals(null, BattleFlags.activeEvent);
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> live(FloatingMessage.class));
        FloatingMessage banner = (FloatingMessage) EffectList.effects.elementAt(0);
        assertEquals("Bảo trì lúc 22h", banner.text);
        Thread.sleep(5000); // it stays five to six seconds after arriving
        assertTrue(live(FloatingMessage.class));
        paintUntilEnded();
        server.server.close();
    }

    @Test
    public void aParticleFallsToItsFloorAndEnds() {
        FallingParticle particle = new FallingParticle(10, 50, 2, 60, 0);
        int updates = 0;
        while (!particle.finished && updates < 100) {
            particle.update();
            updates++;
        }
        assertTrue(particle.finished);
        assertTrue(particle.y >= 60);
    }

    /** One region (id 0 at 2,3 of 10x30), one frame with one part at (4, -40), then the blocks. */
    static byte[] effectData() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.write(new byte[] { 0, 2, 3, 10, 30 });
        out.writeShort(1);
        out.writeByte(1);
        out.writeShort(4);
        out.writeShort(-40);
        out.writeByte(0);
        out.writeByte(1);
        out.writeByte(0);
        out.writeShort(2);
        out.writeShort(0);
        out.writeShort(0);
        for (int i = 0; i < 8; i++) {
            out.writeByte(2);
            out.write(new byte[] { (byte) i, 9 });
        }
        out.writeByte(0);
        out.writeByte(5);
        out.writeByte(6);
        return bytes.toByteArray();
    }

    @Test
    public void effectDataIsParsed() throws Exception {
        Emulator.start();
        EffectData data = new EffectData(effectData(), 0);
        assertEquals(10, data.getBaseWidth());
        assertEquals(40, data.getBaseHeight());
        assertEquals(-10, data.offset); // the frame's lowest part ends 10 above the feet
        assertEquals(5, data.getValue(0, 2, 1)); // table row 1, column 2: the sixth block
        assertEquals(9, data.getValue(1, 0, 0));
        assertEquals(0, data.getValue(5, 0, 0));
        assertEquals(6, data.getPair(0)[1]);
        Image image = Image.createImage(20, 40);
        data.draw(image.getGraphics(), 0, 50, 50, 2, image, 0);
    }

    @Test
    public void spriteDataIsParsed() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.write(new byte[] { 0, 0, 0, 8, 8 });
        out.writeShort(1);
        out.writeByte(1);
        out.writeShort(-4);
        out.writeShort(-8);
        out.writeByte(0);
        out.writeShort(1);
        out.writeShort(7);
        out.writeByte(0);
        out.writeByte(0);
        for (int i = 0; i < 4; i++) {
            out.writeByte(1);
            out.writeByte(i + 1);
        }
        Emulator.start();
        SpriteData2 data = new SpriteData2(bytes.toByteArray());
        assertEquals(7, data.indices[0]);
        assertEquals(2, data.getByte(0, 2)); // slot 2 is the second block
        assertEquals(0, data.getByte(1, 2));
        Image image = Image.createImage(8, 8);
        data.drawSequence(image.getGraphics(), 0, 10, 10, 2, image);
    }
}
