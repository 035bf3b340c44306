/*
 * The network thread appends updates to pending. getItems drains them through refresh and returns
 * a new vector of the entries whose count is positive. refresh matches by name: a new name is
 * added, and a known one only has its count replaced, so Seed(9) followed by a Seed update with
 * count 0 drops Seed from getItems.
 */
package unnamed;

import java.util.Vector;

public final class Inventory {
   public static int rows;
   public static int cols;
   public static Vector pending = new Vector();
   private static Vector items = new Vector();


   public static Vector getItems() {
      refresh();
      Vector seeds = new Vector();
      for(int i = 0; i < items.size(); ++i) {
         if(((FarmItem)items.elementAt(i)).count > 0) {
            seeds.addElement(items.elementAt(i));
         }
      }

      return seeds;
   }

   public static synchronized void refresh() {
      while(pending.size() > 0) {
         FarmItem update = (FarmItem)pending.elementAt(0);
         pending.removeElementAt(0);
         int i = items.size() - 1;
         while(i >= 0 && !((FarmItem)items.elementAt(i)).name.equals(update.name)) {
            --i;
         }

         if(i < 0) {
            items.addElement(update);
         } else {
            ((FarmItem)items.elementAt(i)).count = update.count;
         }
      }
   }
}
