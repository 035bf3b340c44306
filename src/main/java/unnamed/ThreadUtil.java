package unnamed;

public final class ThreadUtil {
   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
         Logger.log(e.toString());
      }
   }
}
