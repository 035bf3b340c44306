package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Crop or animal record from the server; draw paints the shared shadow image at the given anchor.
 */
public class Livestock {
   public int stage;
   public int parentId;
   public String name;
   public String description;


   public final void draw(Graphics graphics, int x, int y, int anchor) {
      graphics.drawImage(GameWorld.shadowImage, x, y, anchor);
   }
}
