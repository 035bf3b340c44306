package unnamed;

/**
 * Login flag that the network thread sets and clears.
 */
public final class PlayerState {
   private static final PlayerState instance = new PlayerState();
   public boolean loggedIn;


   public static PlayerState get() {
      return instance;
   }
}
