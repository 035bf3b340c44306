package unnamed;

final class Timer {
   static final Clock clock = new Clock();


   static void tick(int actionId) {
      NetworkSender.get().send((byte)5, String.valueOf(actionId));
   }
}
