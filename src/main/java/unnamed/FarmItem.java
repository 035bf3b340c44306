package unnamed;

/**
 * Named inventory entry; Inventory replaces its count when an update with the same name arrives.
 */
public final class FarmItem {
   public final String name;
   public int count;


   public FarmItem(String name, int count) {
      this.name = name;
      this.count = count;
   }
}
