/*
 * Holds server-sent records and lazily loads effect animation data. livestock maps an Integer id
 * to its record, and crops keeps CropState objects in arrival order; the network thread fills
 * both. frameData parses /effects.dat on its first call, under the class lock, and caches the
 * result. A read error is logged and an empty array is cached, so later calls return null without
 * retrying.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Image;

public final class SpriteRegistry {
   public static Hashtable livestock = new Hashtable();
   public static Vector crops = new Vector();
   private static FrameData[] effects;


   public static Livestock get(int id) {
      return (Livestock)livestock.get(new Integer(id));
   }

   public static String nameOf(Livestock livestock) {
      return livestock.name;
   }

   public static String describe(Livestock livestock) {
      return livestock.description;
   }

   public static synchronized FrameData frameData(int spriteId) {
      if(effects == null) {
         try {
            DataInputStream in = new DataInputStream(SpriteRegistry.class.getResourceAsStream("/effects.dat"));
            // Counts are signed bytes, so each list holds at most 127 entries.
            effects = new FrameData[in.readByte()];
            for(int e = 0; e < effects.length; ++e) {
               FrameData frameData = effects[e] = new FrameData();
               // Width and height are read, but the image is created blank; the part count follows
               // directly.
               frameData.image = Image.createImage(in.readShort(), in.readShort());
               frameData.parts = new ImageRegion[in.readByte()];
               for(int i = 0; i < frameData.parts.length; ++i) {
                  ImageRegion region = frameData.parts[i] = new ImageRegion();
                  region.id = in.readByte();
                  region.srcX = in.readShort();
                  region.srcY = in.readShort();
                  region.width = in.readShort();
                  region.height = in.readShort();
               }

               frameData.frameCount = in.readByte();
               frameData.frames = new Frame[frameData.frameCount];
               for(int i = 0; i < frameData.frameCount; ++i) {
                  Frame frame = frameData.frames[i] = new Frame();
                  frame.partIds = new byte[in.readByte()];
                  frame.offsetsX = new short[frame.partIds.length];
                  frame.offsetsY = new short[frame.partIds.length];
                  // Per-part order here is x, y, id, unlike the parts table above, which starts
                  // with id.
                  for(int j = 0; j < frame.partIds.length; ++j) {
                     frame.offsetsX[j] = in.readShort();
                     frame.offsetsY[j] = in.readShort();
                     frame.partIds[j] = in.readByte();
                  }
               }

               frameData.sequence = new byte[in.readByte()];
               in.readFully(frameData.sequence);
            }
         } catch (IOException e) {
            Console.log(e.toString());
            effects = new FrameData[0];
         }
      }

      // Ids at or past the count give null.
      return spriteId < effects.length ? effects[spriteId] : null;
   }
}
