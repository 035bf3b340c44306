/*
 * Sows plots in id order from 0 while both plots and seeds remain, sending command 6 as "cellId
 * name" and adding a sowing sprite for each plot.
 */
package unnamed;

import main.GameMain;

final class SowAction implements Action {
   private final FarmItem item;


   SowAction(FarmItem item) {
      this.item = item;
   }

   public final void execute() {
      GameMain.showStatus(Strings.sowing);
      int plots = Inventory.rows * Inventory.cols;
      int cellId;
      for(cellId = 0; cellId < plots && this.item.count > 0; ++cellId) {
         NetworkSender.get().send((byte)6, cellId + " " + this.item.name);
         --this.item.count;
         AnimatedSprite sprite = new AnimatedSprite();
         sprite.cellId = cellId;
         sprite.layer = 0;
         GameWorld.layer0.addElement(sprite);
      }

      // With 6 plots, 9 seeds end at cellId 6 and give the done message; 3 seeds end at 3 and give
      // the out-of-seeds message.
      GameMain.showMessage(cellId < plots ? Strings.outOfSeeds : Strings.sowingDone);
   }
}
