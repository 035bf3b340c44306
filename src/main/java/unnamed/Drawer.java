package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Fills a rectangle; the colour stays set on the Graphics afterwards.
 */
public final class Drawer {
   public static void drawBar(int x, int y, int width, int height, int colour, Graphics graphics) {
      graphics.setColor(colour);
      graphics.fillRect(x, y, width, height);
   }
}
