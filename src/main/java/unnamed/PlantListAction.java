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
         GameMain.showDialog(new StringBuffer().append(Strings.seedsGone).append("\n").append(Strings.confirmOptions[2]).toString(), options);
      } else {
         Vector menu = new Vector();
         int size = items.size();

         for(int i = 0; i < size; ++i) {
            FarmItem item = (FarmItem)items.elementAt(i);
            Inventory.refresh();
            menu.addElement(new PlantMenuItem(new StringBuffer().append(item.name).append("(").append(item.count).append(")").toString(), new SowAction(item), item));
         }

         int width;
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
