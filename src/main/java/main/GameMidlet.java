/*
 * Entry point: the first startApp shows the game canvas and starts the game-loop and network
 * threads, and the instance check keeps later calls, such as resumes, from starting them again.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import unnamed.NetworkSender;

public final class GameMidlet extends MIDlet {
   public static GameMidlet instance;
   public int state = 0;


   public final void startApp() {
      if(instance == null) {
         instance = this;
         GameMain game = new GameMain();
         Display.getDisplay(this).setCurrent(game);
         (new Thread(game)).start();
         (new Thread(NetworkSender.get())).start();
      }
   }

   public final void pauseApp() {
   }

   public final void destroyApp(boolean unconditional) {
   }
}
