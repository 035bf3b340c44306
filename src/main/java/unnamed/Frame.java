package unnamed;

/**
 * One animation frame, held as parallel arrays of equal length for part ids and x, y offsets.
 */
public final class Frame {
   public short[] offsetsX;
   public short[] offsetsY;
   public byte[] partIds;
}
