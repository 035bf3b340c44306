package unnamed;

import main.GameMain;

/**
 * Sends command 7 with a menu text, then closes the menu.
 */
final class ShopAction implements Action {
   public final void execute() {
      NetworkSender.get().send((byte)7, Strings.mainMenuItems[4]);
      GameMain.closeMenu();
   }
}
