/*
 * Holds client-wide player, map, inventory and refining values as static fields that any code can
 * read or change.
 */
package unnamed;

public class GameState {
  public static short playerX;
  
  public static short playerY;
  
  public static short mapX;
  
  public static short mapY;
  
  public static String playerName;
  
  public static boolean loggedIn;
  
  public static byte[] saveBytes;
  
  public static byte state;
  
  public static int tick;
  
  public static int lastTick;
  
  public static byte level;
  
  public static byte flags;
  
  public static short scale;
  
  public static int count;
  
  public static Character refineItem;
  
  public static String refineResult;
  
  public static byte mode;
  
  public static int gold;
  
  public static int exp;
  
  public static PacketType bag;
  
  public static byte[][] slotData;
  
  public static String message;
  
  public static boolean rerollEnabled;
  
  /**
   * saveBytes must be set and index in range, or an exception is thrown.
   */
  public static byte getByte(int index) {
    return saveBytes[index];
  }
}
