/*
 * Returns to the main menu and sends the stored text as a type-4 network message; when the player
 * is not logged in, it shows a status and closes the menu instead.
 */
package unnamed;

import main.GameMain;

final class SendMessageAction implements Action {
   private final String message;


   SendMessageAction(String message) {
      this.message = message;
   }

   public final void execute() {
      if(!PlayerState.get().loggedIn) {
         GameMain.showStatus(Messages.loginRequired);
         GameMain.closeMenu();
      } else {
         GameMain.openMainMenu();
         NetworkSender.get().send((byte)4, this.message);
      }
   }
}
