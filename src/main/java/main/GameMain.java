/*
 * Full-screen canvas that runs the game loop and routes keys either to the open menu or to camera
 * panning. A background thread advances GameWorld and repaints every 100 ms. keyPressed and paint
 * run on the display thread and share static state here and in Dialog, MenuManager and Camera.
 */
package main;

import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import unnamed.Camera;
import unnamed.Dialog;
import unnamed.GameWorld;
import unnamed.MenuItem;
import unnamed.MenuManager;
import unnamed.ScreenState;
import unnamed.Scale;
import unnamed.TextRenderer;
import unnamed.ThreadUtil;

public final class GameMain extends Canvas implements Runnable {
   public static int shakeTicks;
   public static long lastTick;
   public static int screenWidth;
   public static int screenHeight;
   public static boolean largeScreen;
   public static TextRenderer font = new TextRenderer();
   public static int menuAnchor = Graphics.TOP | Graphics.LEFT;
   public static MenuItem backButton;
   public static String activeDialog;
   /**
    * While this is non-null, the next key press only clears it.
    */
   static String message;
   static String status;


   public GameMain() {
      this.setFullScreenMode(true);
      screenWidth = this.getWidth();
      screenHeight = this.getHeight();
      largeScreen = screenWidth >= 240;
      // Menu panel width in world units, three quarters of the screen: a 240-pixel screen at
      // factor 1 gives 180.
      GameWorld.viewCols = screenWidth * 3 / 4 / Scale.factor;
   }

   /**
    * Loops forever; advance and draw share GameWorld's class lock, so a world update never
    * overlaps drawing the world.
    */
   public final void run() {
      while(true) {
         GameWorld.advance();
         this.repaint();
         ThreadUtil.sleep(100);
      }
   }

   public static void showMessage(String text) {
      message = text;
   }

   public static void showStatus(String text) {
      status = text;
   }

   /**
    * show runs the first row's onSelect, so options needs at least one item.
    */
   public static void showDialog(String text, Vector options) {
      MenuManager.get().show(options, menuAnchor, GameWorld.viewCols * Scale.factor, screenHeight);
      activeDialog = text;
   }

   public static void closeMenu() {
      Dialog.open = false;
      activeDialog = null;
      Dialog.clear();
      ScreenState.current().flags[1] = 0;
   }

   public static void openMainMenu() {
      MenuManager.get().showMain();
   }

   protected final void keyPressed(int keyCode) {
      if(message != null) {
         message = null;
         return;
      }

      int action = this.getGameAction(keyCode);
      Vector items = MenuManager.get().items;
      if(keyCode == -6) {
         openMainMenu();
      } else if(keyCode == -7) {
         closeMenu();
      } else if(Dialog.open && (action == UP || action == DOWN)) {
         // Adding size - 1 steps back one row without a negative remainder: with 6 rows, UP from 0
         // gives 5 and DOWN from 5 gives 0.
         Dialog.selectedIndex = (Dialog.selectedIndex + (action == UP ? items.size() - 1 : 1)) % items.size();
         ((MenuItem)items.elementAt(Dialog.selectedIndex)).onSelect();
      } else if(Dialog.open && action == FIRE) {
         // The menu closes before the action runs, so an action that opens another dialog, such as
         // a submenu, stays open.
         MenuItem item = (MenuItem)items.elementAt(Dialog.selectedIndex);
         closeMenu();
         item.action.execute();
      } else if(!Dialog.open) {
         Camera.get().x += action == LEFT ? -8 : (action == RIGHT ? 8 : 0);
         Camera.get().y += action == UP ? -8 : (action == DOWN ? 8 : 0);
      }

      this.repaint();
   }

   protected final void paint(Graphics graphics) {
      graphics.setColor(0x5A9A3A);
      graphics.fillRect(0, 0, screenWidth, screenHeight);
      // The world is shifted by the camera, then the shift is undone so the overlays use screen
      // coordinates.
      graphics.translate(-Camera.get().x, -Camera.get().y);
      GameWorld.draw(graphics);
      graphics.translate(Camera.get().x, Camera.get().y);
      if(Dialog.open) {
         Vector items = MenuManager.get().items;
         int width = MenuManager.get().width;
         graphics.setColor(0xFFFFE0);
         graphics.fillRect(0, 0, width, screenHeight);
         graphics.setColor(0);
         // drawText returns the y below its last line, so a heading pushes the rows down.
         int y = activeDialog == null ? 0 : font.drawText(graphics, activeDialog, 2, 0, 0);
         graphics.setColor(0x90C0FF);
         graphics.fillRect(0, y + Dialog.selectedIndex * Dialog.lineHeight, width, Dialog.lineHeight);
         for(int i = 0; i < items.size(); ++i) {
            graphics.setColor(0);
            ((MenuItem)items.elementAt(i)).drawItem(graphics, 0, y);
            y += Dialog.lineHeight;
         }

         for(int i = 0; i < Dialog.lines.size(); ++i) {
            y = font.drawText(graphics, (String)Dialog.lines.elementAt(i), 2, y, 0);
         }
      }

      if(message != null) {
         graphics.setColor(0xFFFFFF);
         // The box is three rows high and sits a third of the way down, with the text centred on
         // the screen width.
         graphics.fillRect(4, screenHeight / 3, screenWidth - 8, Dialog.lineHeight * 3);
         graphics.setColor(0);
         font.drawText(graphics, message, screenWidth / 2, screenHeight / 3 + 2, 2);
      }

      if(status != null) {
         graphics.setColor(0xFFFFFF);
         font.drawText(graphics, status, 2, screenHeight - Dialog.lineHeight, 0);
      }
   }
}
