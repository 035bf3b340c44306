package unnamed;

/**
 * Per-record progress byte and note text, under the same id as its Livestock.
 */
public final class CropState {
   public int id;
   public int progress;
   public String note;
}
