package unnamed;

/**
 * Source rectangle of one sprite part, read from effects.dat.
 */
public final class ImageRegion {
   public byte id;
   public short srcX;
   public short srcY;
   public short width;
   public short height;
}
