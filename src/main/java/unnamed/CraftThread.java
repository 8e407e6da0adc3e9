package unnamed;

/**
 * Toggle action. Each execute advances state, and state 1 starts this thread, which keeps sending
 * the craft packet until state returns to 0.
 */
public final class CraftThread extends Thread implements Action {
  public static int state = 0;
  public static String[] steps = new String[] {"", ""};
  final BattleManager owner;
  public static boolean running;
  public static String authorTag;
  public static String labelPierce = "Xuyên giáp";
  public static String labelReflect = "Phản st";
  public static String labelAttackUp = "Tăng tấn công";
  public static String labelDamageDown = "Giảm st";

	CraftThread(BattleManager owner) {
		this.owner = owner;
	}

	public final void execute() {
      // steps has two entries, so state alternates between 0 and 1. A second execute resets it to
      // 0, and that ends the run loop.
      if(++state >= steps.length) state = 0;
      GameCanvas.menu.menuType = 3;
      if(state == 1) {
         // An instance can start only once. Thread.start on the same object again throws
         // IllegalThreadStateException.
         this.start();
      }

	}

   public final void run() {
      while(state != 0 && state < steps.length) {
         switch(state) {
         case 1:
            short status = PlayerStatus.statusCode;
            // Stops when statusCode is 0 or 70 or when running is set.
            if(status != 0 && status != 70 && !running) {
               this.owner.focusIndex = -1;
               if(BattleManager.firstMaterial != null && BattleManager.secondMaterial != null && BattleManager.targetItem != null) {
                  boolean secondLocked = BattleManager.secondMaterial.locked;
                  short secondId = BattleManager.secondMaterial.itemId;
                  boolean firstLocked = BattleManager.firstMaterial.locked;
                  short firstId = BattleManager.firstMaterial.itemId;
                  short targetId = BattleManager.targetItem.id;
                  PacketSender sender = PacketSender.getInstance();
                  DataPacket packet = new DataPacket((byte)-68);

                  try {
                     // Layout: subcommand 5, target id, then for each material its id and a lock
                     // byte (1 or 0).
                     packet.writer().writeByte(5);
                     packet.writer().writeShort(targetId);
                     packet.writer().writeShort(firstId);
                     packet.writer().writeByte(firstLocked?1:0);
                     packet.writer().writeShort(secondId);
                     packet.writer().writeByte(secondLocked?1:0);
                  } catch (Exception ex) {
                     ex.printStackTrace();
                  }

                  sender.connection.send(packet);
                  this.owner.lastTick = this.owner.tick;
                  break;
               } else {
                  GameCanvas.showMessage("Không có nguyên liệu.");
                  // Without all three items the loop ends with a message.
                  state = 0;
                  running = false;
                  return;
               }
            } else {
               state = 0;
               running = false;
               return;
            }
         }

         try {
            // The loop re-checks state after each pause, so a reset takes effect within one delay.
            Thread.sleep(AutoUseThread.delayMs);
         } catch (Exception ex) {
            ;
         }
      }

      state = 0;
      running = false;
   }

	static {
		authorTag = "SampleUser";
		running = false;
	}
}
