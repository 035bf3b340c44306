/*
 * Livestock record with a type byte, made for records whose type isn't -1.
 */
package unnamed;

public final class Animal extends Livestock {
   public final byte type;


   public Animal(byte type) {
      this.type = type;
   }
}
