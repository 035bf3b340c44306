package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the top 12 by 4 pixel strip of GameWorld's shadow image with the given transform and
 * anchor.
 */
public final class Effect {
   public final void draw(int frame, int x, int y, int transform, int anchor, Graphics graphics) {
      graphics.drawRegion(GameWorld.shadowImage, 0, 0, 12, 4, transform, x, y, anchor);
   }
}
