package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Map object ticked by GameWorld.advance and drawn by GameWorld.draw.
 */
public abstract class Sprite {
   public int x;
   public int y;
   public int priority;


   public abstract void advance();

   public abstract void draw(Graphics graphics);
}
