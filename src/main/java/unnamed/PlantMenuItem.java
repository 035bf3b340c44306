package unnamed;

final class PlantMenuItem extends MenuItem {
   PlantMenuItem(String label, PlantInfo action, FarmItem item) {
      super(label, action);
   }
}
