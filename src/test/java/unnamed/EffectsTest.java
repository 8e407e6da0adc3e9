package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** Battle effects: the world's hit, skill, buff and banner reports are live on the effect list, drawn, until they end. */
public class EffectsTest {
    /**
     * Same world as MapActorsTest, so actor index 1 is Sói.
     */
    static final String WORLD = MapActorsTest.WORLD;

    /** Whether an effect of exactly that class is on the client's effect list. */
    static boolean live(Class<?> kind) {
        // Compares the exact class, so a subclass of kind does not count.
        for (int i = 0; i < EffectList.effects.size(); i++) {
            if (EffectList.effects.elementAt(i).getClass() == kind) {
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
        // Paints into an offscreen image the size of the game screen. With at most 600 frames 25ms
        // apart, an effect gets about 15 seconds to end.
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
        // Index 1 of the actor list is Sói, the actor 2 that every reply names.
        GameClient.gameScreen.setTarget((Actor) GameClient.gameScreen.actors.elementAt(1));
        return server;
    }

    @Test
    public void aHitReportDrawsTheHitAndItsDamageOverTheTargetUntilTheyEnd() throws Exception {
        // Hit on actor 2 for 150 damage: the damage text must read "-150".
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
        // A miss, then a hit for 0. The second attack also shows "MISS" and never "-0", so zero
        // damage counts as a miss.
        Emulator.Server server = attackSoi("reply ATTACK miss|2\nreply ATTACK hit|2|0\n");
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> shown("MISS"));
        // Both the effects and the texts of the first miss must be gone, or the second "MISS"
        // check could see the old text.
        Emulator.waitFor(() -> EffectList.effects.isEmpty() && GameClient.display.texts.isEmpty());
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> shown("MISS"));
        assertTrue(!shown("-0"));
        server.server.close();
    }

    @Test
    public void everySkillKindPutsItsEffectOnTheListAndItEnds() throws Exception {
        // made[k] is the effect class expected for skill kind k, from 0 to 20. Kinds 0 to 10 all
        // give a HitEffectSprite.
        Class<?>[] made = { HitEffectSprite.class, HitEffectSprite.class, HitEffectSprite.class, HitEffectSprite.class,
                HitEffectSprite.class, HitEffectSprite.class, HitEffectSprite.class, HitEffectSprite.class,
                HitEffectSprite.class, HitEffectSprite.class, HitEffectSprite.class, SwordSkillEffect.class,
                ScatterEffect.class, ProjectileEffect2.class, ProjectileEffect.class, Projectile.class, Sprite.class,
                Sprite.class, Sprite.class, Sprite.class, DamageNumberEffect.class };
        StringBuffer replies = new StringBuffer();
        // One reply per kind, in order, so the nth attack receives kind n and matches made[n].
        for (int kind = 0; kind <= 20; kind++) {
            replies.append("reply ATTACK skill|2|" + kind + "|300\n");
        }
        Emulator.Server server = attackSoi(replies.toString());
        // Starts from an empty list, so each live() check can only see the effect of the attack
        // just made.
        Emulator.waitFor(() -> EffectList.effects.isEmpty());
        try {
            for (Class<?> effect : made) {
                Screen.paused = true; // no frame ticks the effect, so a short one is still on the list when looked at
                GameClient.gameScreen.attackTarget(false);
                Emulator.waitFor(() -> live(effect));
                Screen.paused = false;
                paintUntilEnded();
            }
        } finally {
            Screen.paused = false;
        }
        server.server.close();
    }

    @Test
    public void aMissedProjectileLiesOnTheGroundThenGoes() throws Exception {
        // Kind 15 with 0 damage: a projectile that misses.
        Emulator.Server server = attackSoi("reply ATTACK skill|2|15|0\n");
        Emulator.waitFor(() -> EffectList.effects.isEmpty());
        try {
            Screen.paused = true; // the test ticks the effects itself, one frame at a time
            GameClient.gameScreen.attackTarget(false);
            Emulator.waitFor(() -> live(Projectile.class));
            Object projectile = EffectList.effects.elementAt(0);
            // Ticks by hand until a second effect appears beside it (the landing puff) or it
            // leaves, with a cap of 200 frames.
            for (int i = 0; i < 200 && EffectList.effects.size() == 1 && live(Projectile.class); i++) {
                GameClient.gameScreen.update(); // it flies until it lands
            }
            // It lands with the miss's puff (kind 30), and lies on the ground 19 to 48 more frames.
            assertEquals(30, ((GameObject) EffectList.effects.lastElement()).kind);
            int grounded = 0;
            // Counts the frames it stays after landing, with a cap of 100 so the loop ends even if
            // it never goes.
            while (EffectList.effects.contains(projectile) && grounded < 100) {
                GameClient.gameScreen.update();
                grounded++;
            }
            assertTrue("on the ground for " + grounded, grounded >= 19 && grounded <= 48);
        } finally {
            Screen.paused = false;
        }
        server.server.close();
    }

    @Test
    public void aBuffPlaysAndABannerSlidesInThenGoes() throws Exception {
        // A buff, then a banner, one per attack.
        Emulator.Server server = attackSoi("reply ATTACK buff|2\nreply ATTACK banner|Bảo trì lúc 22h\n");
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> BattleFlags.activeEvent != null);
        paintUntilEnded();
        assertEquals(null, BattleFlags.activeEvent);
        GameClient.gameScreen.attackTarget(false);
        Emulator.waitFor(() -> live(FloatingMessage.class));
        FloatingMessage banner = (FloatingMessage) EffectList.effects.elementAt(0);
        assertEquals("Bảo trì lúc 22h", banner.text);
        // Five seconds in, the banner must still be live, since it lasts five to six seconds.
        Thread.sleep(5000); // it stays five to six seconds after arriving
        assertTrue(live(FloatingMessage.class));
        paintUntilEnded();
        server.server.close();
    }

    @Test
    public void aParticleFallsToItsFloorAndEnds() {
        // 60 is the floor the particle's y must reach once it is finished.
        FallingParticle particle = new FallingParticle(10, 50, 2, 60, 0);
        int updates = 0;
        // Capped at 100 updates so a particle that never lands fails the test instead of hanging.
        while (!particle.finished && updates < 100) {
            particle.update();
            updates++;
        }
        assertTrue(particle.finished);
        assertTrue(particle.y >= 60);
    }
}
