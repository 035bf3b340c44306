/*
 * Toggles a background loop that performs avatar action 101 every four seconds. The static running
 * flag is both the on/off switch and the guard against starting a second thread. An instance built
 * with false stops the loop, and one built with true starts it unless it is already running.
 */
package unnamed;

import main.GameMain;
import main.GameMidlet;

final class AutoKissTask implements Action, Runnable {
   public static volatile boolean running = false;
   private boolean enabled;


   public AutoKissTask(boolean enabled) {
      this.enabled = enabled;
   }

   public final void execute() {
      if(!this.enabled) {
         running = false;
      } else if(!running) {
         running = true;
         (new Thread(this)).start();
         GameMain.showMessage(Strings.autoKissActivated);
      }
   }

   public final void run() {
      while(running) {
         // Going offline clears the flag, but the action still runs and sleeps once more before
         // the loop exits and shows the stop message.
         if(GameMidlet.instance.state == Avatar.offline.value) {
            running = false;
         }

         Avatar.act(101);
         ThreadUtil.sleep(4000);
      }

      GameMain.showMessage(Strings.autoKissDeactivated);
   }
}
