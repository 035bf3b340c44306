/*
 * Holds one animation: its image, the parts cut from it, its frames and the order in which frames
 * play.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class FrameData {
   public byte[] sequence;
   public ImageRegion[] parts;
   public Image image;
   public Frame[] frames;
   public short frameCount;
}
