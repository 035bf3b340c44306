/*
 * Opens the sowing menu. With an empty inventory it shows a dialog offering the shop and a back
 * button. Otherwise it lists each inventory item with its count, each wired to a SowAction, in a
 * menu sized from the view width.
 */
package unnamed;

import java.util.Vector;
import main.GameMain;

final class PlantListAction implements Action {
   public final void execute() {
      Vector items;
      if((items = Inventory.getItems()).size() == 0) {
         ThreadUtil.sleep(200);
         Vector options;
         (options = new Vector()).addElement(new MenuItem(Strings.confirmOptions[0], new ShopAction()));
         options.addElement(GameMain.backButton);
         GameMain.showDialog(Strings.seedsGone + "\n" + Strings.confirmOptions[2], options);
      } else {
         Vector menu = new Vector();
         int size = items.size();

         for(int i = 0; i < size; ++i) {
            FarmItem item = (FarmItem)items.elementAt(i);
            Inventory.refresh();
            menu.addElement(new PlantMenuItem(item.name + "(" + item.count + ")", new SowAction(item), item));
         }

         int width;
         // On large screens the size is a third larger, so 120 becomes 160; the same value is
         // passed as both width and height.
         if(GameMain.largeScreen) {
            width = GameWorld.viewCols * Scale.factor;
            width += width / 3;
            MenuManager.get().show(menu, GameMain.menuAnchor, width, width);
         } else {
            width = GameWorld.viewCols * Scale.factor;
            MenuManager.get().show(menu, GameMain.menuAnchor, width, width);
         }
      }
   }
}
