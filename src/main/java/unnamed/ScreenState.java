package unnamed;

/**
 * Two shared int flags; flags[1] is 1 while a menu is shown and 0 after closeMenu.
 */
public final class ScreenState {
   private static final ScreenState instance = new ScreenState();
   public final int[] flags = new int[2];


   public static ScreenState current() {
      return instance;
   }
}
