package unnamed;

/**
 * Toggle action. Each execute advances state, and state 1 starts a thread running this object,
 * which keeps sending the craft packet until state returns to 0.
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
  /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
  static Thread worker;

	CraftThread(BattleManager owner) {
		this.owner = owner;
	}

	public final void execute() {
      // steps has two entries, so state alternates between 0 and 1. A second execute resets it to
      // 0, and that ends the run loop.
      if(++state >= steps.length) state = 0;
      GameClient.menu.selectedIndex = 3;
      if(state == 1) {
         // A fresh thread on this object, so the same instance can be switched on again.
         worker = new Thread(this);
         worker.start();
      }

	}

   public final void run() {
      while(state != 0 && state < steps.length && Thread.currentThread() == worker) {
         switch(state) {
         case 1:
            short mapId = PlayerStatus.mapId;
            // Stops on map 0 or 70 or when running is set.
            if(mapId != 0 && mapId != 70 && !running) {
               this.owner.selectedSlot = -1;
               if(BattleManager.firstSlot != null && BattleManager.secondSlot != null && BattleManager.currentItem != null) {
                  boolean secondLocked = BattleManager.secondSlot.enabled;
                  short secondId = BattleManager.secondSlot.templateId;
                  boolean firstLocked = BattleManager.firstSlot.enabled;
                  short firstId = BattleManager.firstSlot.templateId;
                  short targetId = BattleManager.currentItem.id;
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
                  this.owner.previousState = this.owner.state;
                  this.owner.refresh();
                  break;
               } else {
                  GameClient.showMessage("Không có nguyên liệu.");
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

      // An earlier worker leaves the state to the newer one.
      if(Thread.currentThread() != worker) return;
      state = 0;
      running = false;
   }

	static {
		authorTag = "SampleUser";
		running = false;
	}
}
