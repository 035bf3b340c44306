package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * World state: four sprite layers, floating labels and a plot grid of Inventory.rows times
 * Inventory.cols. advance and draw share the class lock, so the game-loop thread and the painter
 * never interleave.
 */
public final class GameWorld {
   public static Vector layer0 = new Vector();
   public static Vector layer1 = new Vector();
   public static Vector layer2 = new Vector();
   public static Vector layer3 = new Vector();
   private static final Vector[] layers = new Vector[]{layer0, layer1, layer2, layer3};
   public static Vector labels = new Vector();
   public static int height = 20;
   public static int viewCols;
   // placeholder art for the shadow, the marker and every crop and animal
   public static Image shadowImage = Image.createImage(12, 12);


   public static Cell cellAt(int id) {
      // Plot ids step x by id / cols and y by id % cols on a 24-unit grid that starts at (24, 72);
      // with 3 columns, id 4 sits at (48, 96), and ids outside the grid give null.
      return id >= 0 && id < Inventory.rows * Inventory.cols ? new Cell(24 + id / Inventory.cols * 24, 72 + id % Inventory.cols * 24) : null;
   }

   public static boolean isFree(int x, int y) {
      for(int id = 0; id < Inventory.rows * Inventory.cols; ++id) {
         Cell cell = cellAt(id);
         // Bounds are half-open, so x = cell.x + 24 lies outside that plot.
         if(x >= cell.x && x < cell.x + 24 && y >= cell.y && y < cell.y + 24) {
            return false;
         }
      }

      return true;
   }

   public static synchronized void advance() {
      for(int layer = 0; layer < layers.length; ++layer) {
         // Walking from the end lets a sprite remove itself without shifting the elements still to
         // be visited.
         for(int i = layers[layer].size() - 1; i >= 0; --i) {
            ((Sprite)layers[layer].elementAt(i)).advance();
         }
      }

      for(int i = 0; i < labels.size(); ++i) {
         ((Label)labels.elementAt(i)).animate();
      }
   }

   public static synchronized void draw(Graphics graphics) {
      graphics.setColor(0x8B5A2B);
      for(int id = 0; id < Inventory.rows * Inventory.cols; ++id) {
         Cell cell = cellAt(id);
         // 22-unit squares on a 24-unit pitch leave a 2-unit gap between plots.
         graphics.fillRect(cell.x * Scale.factor, cell.y * Scale.factor, 22 * Scale.factor, 22 * Scale.factor);
      }

      for(int layer = 0; layer < layers.length; ++layer) {
         for(int i = layers[layer].size() - 1; i >= 0; --i) {
            ((Sprite)layers[layer].elementAt(i)).draw(graphics);
         }
      }

      graphics.setColor(0xFFFFFF);
      for(int i = 0; i < labels.size(); ++i) {
         ((Label)labels.elementAt(i)).render(graphics);
      }
   }
}
