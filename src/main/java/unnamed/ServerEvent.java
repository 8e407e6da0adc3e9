/*
 * A plain record of an event's fields, stamped with its creation time.
 */
package unnamed;

public final class ServerEvent {
   public short id;
   /**
    * Whole seconds since the epoch, from integer division of milliseconds by 1000.
    */
   public int time = (int)(System.currentTimeMillis() / 1000L);
   public String name;
   public byte kind;
   public byte level;
}
