/*
 * Sends an action id to the server as command 5, in decimal text.
 */
package unnamed;

final class Avatar {
   static final Clock offline = new Clock();


   static void act(int actionId) {
      NetworkSender.get().send((byte)5, String.valueOf(actionId));
   }
}
