package unnamed;

/**
 * Menu row whose action is a SowAction; it behaves as a plain MenuItem.
 */
final class PlantMenuItem extends MenuItem {
   PlantMenuItem(String label, SowAction action, FarmItem item) {
      super(label, action);
   }
}
