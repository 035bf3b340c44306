package unnamed;

/**
 * Multiplier from world units to pixels, 1 unless changed.
 */
public final class Scale {
   public static int factor = 1;
}
