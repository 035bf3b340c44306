/*
 * Sprite with an id and type whose state moves one step per tick toward targetState and stops
 * there: state 2 with target 5 reads 3, 4, 5 over three ticks. Each step also stores x and y as
 * position, and draw paints the Livestock registered under the id at the scaled position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Entity extends Sprite {
   public final int id;
   public final byte type;
   public int state;
   public int targetState;
   public int kind;
   public Point position;
   public int prevX;
   public int prevY;


   public Entity(int id, byte type) {
      this.id = id;
      this.type = type;
   }

   public final void stepTowardTarget() {
      this.state += this.state < this.targetState ? 1 : -1;
      this.position = new Point(this.x, this.y);
   }

   public void resetState() {
      this.state = this.targetState;
   }

   public final void advance() {
      if(this.state != this.targetState) {
         this.stepTowardTarget();
      }
   }

   public final void draw(Graphics graphics) {
      SpriteRegistry.get(this.id).draw(graphics, this.x * Scale.factor, this.y * Scale.factor, Graphics.BOTTOM | Graphics.HCENTER);
   }
}
