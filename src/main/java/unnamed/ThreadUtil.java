package unnamed;

/**
 * Sleeps the calling thread and logs an interrupt instead of throwing it.
 */
public final class ThreadUtil {
   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
         Console.log(e.toString());
      }
   }
}
