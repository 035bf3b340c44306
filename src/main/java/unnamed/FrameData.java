package unnamed;

import javax.microedition.lcdui.Image;

public final class FrameData {
   public byte[] data;
   public ImageRegion[] parts;
   public Image image;
   public Frame[] frames;
   public short frameCount;
}
