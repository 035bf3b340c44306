/*
 * Draws text split at newlines, centring each line on x when align is 2, and returns the y below
 * the last line.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextRenderer {
   private final Font font = Font.getDefaultFont();


   public final int drawText(Graphics graphics, String text, int x, int y, int align) {
      graphics.setFont(this.font);
      int start = 0;
      // The <= keeps a trailing empty line: "a\n" draws "a" and "" and moves y down by two font
      // heights.
      while(start <= text.length()) {
         int end = text.indexOf('\n', start);
         if(end < 0) {
            end = text.length();
         }

         graphics.drawString(text.substring(start, end), x, y, align == 2 ? Graphics.TOP | Graphics.HCENTER : Graphics.TOP | Graphics.LEFT);
         y += this.font.getHeight();
         start = end + 1;
      }

      return y;
   }
}
