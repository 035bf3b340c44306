package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Font;

/**
 * Shared menu state: the open flag, the highlighted row, the row height and the text lines drawn
 * below the rows.
 */
public final class Dialog {
   public static boolean open;
   public static int selectedIndex;
   /**
    * Default font height plus 4 pixels of padding.
    */
   public static int lineHeight = Font.getDefaultFont().getHeight() + 4;
   public static Vector lines = new Vector();


   public static void clear() {
      lines.removeAllElements();
   }

   public static void addLine(String line) {
      lines.addElement(line);
   }
}
