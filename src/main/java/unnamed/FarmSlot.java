/*
 * Places a farm entity at a random spot. layoutBounds either picks a fresh random position or
 * steps toward the target, falling back to a random spot when that cell is taken, then copies the
 * position into x/y and prevX/prevY. instanceCount goes up with every slot built.
 */
package unnamed;

public final class FarmSlot extends Entity {
   public static int instanceCount = 0;
   public static Point sharedBounds;


   public FarmSlot(int id, byte type) {
      super(id, type);
      this.state = 0;
      super.kind = 0;
      ++instanceCount;
   }

   public final void layoutBounds() {
      this.position = new Point();
      if(this.state == this.targetState) {
         // x sits past the inventory rows in 24-unit columns plus a random offset; with 2 rows
         // that is 120 plus the offset. y is 72 plus a random multiple of 4.
         this.x = this.prevX = this.position.x = (Inventory.rows + 3) * 24 + computeOffset();
         this.y = this.prevY = this.position.y = 72 + (MathUtil.random(24) << 2);
      } else {
         this.stepTowardTarget();
         if(!GameWorld.isFree(this.x, this.y)) {
            this.position = new Point((Inventory.rows + 3) * 24 + computeOffset(), 72 + (MathUtil.random(24) << 2));
         }

         this.x = this.prevX = this.position.x;
         this.y = this.prevY = this.position.y;
      }
   }

   private static int computeOffset() {
      // Always a multiple of 4; its range shrinks as inventory columns and rows take up more of
      // the world height.
      return MathUtil.random((GameWorld.height - Inventory.cols - Inventory.rows - 5) * 6) << 2;
   }

   public final void setPosition(Point origin) {
      // The new position lies about 48 units up and left of origin, then gets the same random
      // offsets as layoutBounds.
      this.position = new Point(origin.x - 48 + computeOffset(), origin.y - 48 + (MathUtil.random(24) << 2));
   }

   public final void resetState() {
      super.resetState();
   }
}
