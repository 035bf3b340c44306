/*
 * Single scroll offset shared by painting and arrow-key panning.
 */
package unnamed;

public final class Camera {
   private static final Camera instance = new Camera();
   public int x;
   public int y;


   public static Camera get() {
      return instance;
   }
}
