/*
 * An int value plus the system time in milliseconds.
 */
package unnamed;

public final class Clock {
   public int value;


   public static long now() {
      return System.currentTimeMillis();
   }
}
