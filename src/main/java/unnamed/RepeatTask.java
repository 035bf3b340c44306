/*
 * Runs in two steps. An instance built with false prompts for a count and hands a new instance
 * built with true to the prompt. That second instance parses the entered line and, for counts 1 to
 * 10, starts a thread that logs one line per count, 100 ms apart, then reports the total.
 */
package unnamed;

import main.GameMain;

final class RepeatTask implements Action, Runnable {
   private boolean immediate;
   private int repeatCount;


   public RepeatTask(boolean immediate) {
      this.immediate = immediate;
   }

   public final void execute() {
      if(!this.immediate) {
         // ask for the count first, then run again with the entered value
         Console.prompt(Strings.countLabels[0], new RepeatTask(true), 1);
      } else {
         try {
            this.repeatCount = Integer.parseInt(Console.readLine());
         } catch (NumberFormatException e) {
            // Input that is not a number becomes 0, so it gets the rejection message like any
            // count out of range.
            this.repeatCount = 0;
         }
         if(this.repeatCount > 0 && this.repeatCount <= 10) {
            (new Thread(this)).start();
         } else {
            GameMain.showMessage(Strings.countLabels[1]);
         }
      }
   }

   public final void run() {
      GameMain.showStatus(Strings.countLabels[2]);

      for(int i = 0; i < this.repeatCount; ++i) {
         Console.log(Strings.countLabels[3]);
         ThreadUtil.sleep(100);
      }

      GameMain.showMessage(Strings.countLabels[4] + this.repeatCount + Strings.countLabels[5]);
   }
}
