package unnamed;

import javax.microedition.lcdui.Graphics;
import main.GameMain;

/**
 * Menu row: drawItem prints the label 2 pixels inside the row, and onSelect runs when the row
 * becomes highlighted and does nothing here.
 */
public class MenuItem {
   public final String label;
   public final Action action;


   public MenuItem(String label, Action action) {
      this.label = label;
      this.action = action;
   }

   public void drawItem(Graphics graphics, int x, int y) {
      GameMain.font.drawText(graphics, this.label, x + 2, y + 2, 0);
   }

   public void onSelect() {
   }
}
