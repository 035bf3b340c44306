package unnamed;

import java.util.Random;

/**
 * Uniform int from 0 up to but not including bound, which must be positive.
 */
public final class MathUtil {
   private static final Random random = new Random();


   public static int random(int bound) {
      return random.nextInt(bound);
   }
}
