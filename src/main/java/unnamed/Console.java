/*
 * Reads one line in a 16-character text box, then restores the previous screen and runs a
 * callback. prompt keeps the callback and the prior screen in static fields, so a second prompt
 * before OK replaces the first. commandAction stores the text before it runs the callback, so
 * readLine inside the callback returns the new input. Mode 1 allows digits only.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import main.GameMidlet;

public final class Console implements CommandListener {
   private static String line = "";
   private static TextBox box;
   private static Action action;
   private static Displayable game;


   static void prompt(String title, Action action, int mode) {
      Display display = Display.getDisplay(GameMidlet.instance);
      Console.action = action;
      game = display.getCurrent();
      box = new TextBox(title, "", 16, mode == 1 ? TextField.NUMERIC : TextField.ANY);
      box.addCommand(new Command(Strings.ok, Command.OK, 1));
      box.setCommandListener(new Console());
      display.setCurrent(box);
   }

   public final void commandAction(Command command, Displayable displayable) {
      line = box.getString();
      Display.getDisplay(GameMidlet.instance).setCurrent(game);
      action.execute();
   }

   static String readLine() {
      return line;
   }

   public static void log(String text) {
      System.out.println(text);
   }
}
