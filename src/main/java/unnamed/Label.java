package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Positioned text overlay that GameWorld animates each tick and renders on each paint.
 */
public abstract class Label {
   public final byte kind;
   public int x;
   public int y;
   public int priority;


   public Label(byte kind) {
      this.kind = kind;
   }

   public abstract void animate();

   public abstract void render(Graphics graphics);
}
