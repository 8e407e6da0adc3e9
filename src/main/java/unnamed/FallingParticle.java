package unnamed;

import javax.microedition.lcdui.Graphics;

// Small falling particle: waits out its life counter, then falls with growing speed
// and a sideways drift until it reaches floorY
public final class FallingParticle extends GameObject {
    private int life;          // Remaining lifetime before starting fall
    private int floorY;        // Y coordinate at which the particle disappears
    private int velocityY;     // Vertical velocity (pixels per frame)
    private byte driftX;       // Horizontal drift per tick
    private int kick;          // Initial upward kick applied on the first tick
    private byte[] driftTable = { -2, -1, 0, 1, 2 };

    public FallingParticle(int x, int y, int life, int floor, int mode) {
        this.kick = 1;
        this.x = x;
        this.y = y;
        this.life = life;
        this.floorY = floor;
        this.frame = -1;
        // With mode -1, the kick is randomRange(5, 15) and the drift is fixed from driftTable.
        // Any other value keeps a kick of 1 and zero drift.
        if (mode == -1) {
            this.kick = GameClient.randomRange(5, 15);
            // nextInt() % 5 lies in -4..4, and Math.abs keeps the index within 0..4.
            this.driftX = this.driftTable[Math.abs(GameClient.random.nextInt() % this.driftTable.length)];
        }
    }

    public final void paint(Graphics g) {
        g.setColor(0xe8f7f9);
        g.fillRect(this.x, this.y, 2, 2);
    }

    // Counts down life, then falls with growing speed; the first tick adds a random
    // sideways jump and an upward kick
    public final void update() {
        // life counts down to -1, and the particle falls only once life is negative. Drift and
        // acceleration apply from the first tick.
        if (this.life >= 0) {
            this.life--;
        }
        if (this.life < 0) {
            this.y = this.y + this.velocityY;
        }
        this.x = this.x + this.driftX;
        if (this.velocityY < 10) {
            this.velocityY++;
        }
        if (this.kick != 0) {
            this.x = this.x + this.driftTable[Math.abs(GameClient.random.nextInt() % this.driftTable.length)];
            // On the first tick only, velocityY becomes -kick. For example, a kick of 8 gives
            // -8, which then climbs by one per tick up to 10.
            this.velocityY = -this.kick;
            this.kick = 0;
        }
        if (this.y >= this.floorY) {
            this.finished = true;
        }
    }
}
