package unnamed;

/**
 * Singleton that hands out one shared Effect object.
 */
public final class EffectManager {
   private static final EffectManager instance = new EffectManager();
   public Effect effect = new Effect();


   public static EffectManager get() {
      return instance;
   }
}
