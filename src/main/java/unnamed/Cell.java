package unnamed;

/**
 * Immutable world-unit position of one plot, as GameWorld.cellAt returns it.
 */
public final class Cell {
   public static int size = 1;
   public final int x;
   public final int y;


   public Cell(int x, int y) {
      this.x = x;
      this.y = y;
   }
}
