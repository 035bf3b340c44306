/*
 * Singleton that owns the current menu rows and panel width and builds the main menu. It is also
 * the back row's Action, so choosing that row closes the menu. show swaps in new rows, opens the
 * dialog on row 0 and sets screen flag 1, which closeMenu resets. showMain rebuilds its submenus
 * on every call, so they reflect the chat texts and crop records present at that moment.
 */
package unnamed;

import java.util.Vector;
import main.GameMain;

public final class MenuManager implements Action {
   private static final MenuManager instance = new MenuManager();
   public Vector items = new Vector();
   public int width;


   private MenuManager() {
      // Runs when this class initializes, so backButton exists before any menu appends it.
      GameMain.backButton = new MenuItem(Strings.menuLabels[1], this);
   }

   public static MenuManager get() {
      return instance;
   }

   public final void show(Vector items, int anchor, int width, int height) {
      this.items = items;
      this.width = width;
      Dialog.open = true;
      Dialog.selectedIndex = 0;
      // Lines are cleared before row 0's onSelect, so whatever that call adds survives.
      Dialog.clear();
      ((MenuItem)items.elementAt(0)).onSelect();
      ScreenState.current().flags[1] = 1;
   }

   public final void execute() {
      GameMain.closeMenu();
   }

   public final void showMain() {
      Vector chat = new Vector();
      for(int i = 0; i < Strings.chatMessages.length; ++i) {
         chat.addElement(new MenuItem(Strings.chatMessages[i], new SendMessageAction(Strings.chatMessages[i])));
      }

      Vector info = new Vector();
      for(int i = 0; i < SpriteRegistry.crops.size(); ++i) {
         CropState crop = (CropState)SpriteRegistry.crops.elementAt(i);
         Livestock livestock = SpriteRegistry.get(crop.id);
         // Flag 1 marks records that are Animals, and 0 marks plain crops.
         info.addElement(new ProgressMenuItem(SpriteRegistry.nameOf(livestock), this, crop, i, livestock instanceof Animal ? 1 : 0));
      }

      chat.addElement(GameMain.backButton);
      info.addElement(GameMain.backButton);
      Vector menu = new Vector();
      menu.addElement(new MenuItem(Strings.mainMenuItems[1], new PlantListAction()));
      menu.addElement(new MenuItem(Strings.featureMenuItems[1], new Submenu(chat)));
      // The toggle direction is fixed from the running flag when the menu is built.
      menu.addElement(new MenuItem(Strings.featureMenuItems[2], new AutoKissTask(!AutoKissTask.running)));
      menu.addElement(new MenuItem(Strings.featureMenuItems[9], new RepeatTask(false)));
      menu.addElement(new MenuItem(Strings.secondaryMenuItems[2], new Submenu(info)));
      menu.addElement(GameMain.backButton);
      GameMain.showDialog(null, menu);
   }

   private static final class Submenu implements Action {
      private final Vector items;


      Submenu(Vector items) {
         this.items = items;
      }

      public final void execute() {
         GameMain.showDialog(null, this.items);
      }
   }
}
