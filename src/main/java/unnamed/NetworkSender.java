/*
 * Owns the single server connection at the JAD property Server-URL. run, on its own thread, reads
 * commands until an IOException, including end of stream. Command 1 sets the grid size and marks
 * login, 2 queues an inventory update, and 3 registers a record and, for animals, adds a slot and
 * a name label to the world. Afterwards run drops the output stream and marks logout, so send then
 * does nothing.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import main.GameMidlet;

public final class NetworkSender implements Runnable {
   private static final NetworkSender instance = new NetworkSender();
   private DataOutputStream out;


   public static NetworkSender get() {
      return instance;
   }

   /**
    * Synchronized so frames from different threads don't interleave; each frame is a command byte
    * followed by a length-prefixed UTF string.
    */
   public final synchronized void send(byte cmd, String text) {
      if(this.out != null) {
         try {
            this.out.writeByte(cmd);
            this.out.writeUTF(text);
            this.out.flush();
         } catch (IOException e) {
            Console.log(e.toString());
         }
      }
   }

   public final void run() {
      try {
         StreamConnection connection = (StreamConnection)Connector.open(GameMidlet.instance.getAppProperty("Server-URL"));
         DataInputStream in = connection.openDataInputStream();
         this.out = connection.openDataOutputStream();
         while(true) {
            byte cmd = in.readByte();
            if(cmd == 1) {
               Inventory.rows = in.readByte();
               Inventory.cols = in.readByte();
               PlayerState.get().loggedIn = true;
               GameMidlet.instance.state = 1;
            } else if(cmd == 2) {
               // Arguments evaluate left to right, so the name is read before the count, matching
               // the wire order.
               Inventory.pending.addElement(new FarmItem(in.readUTF(), in.readShort()));
            } else if(cmd == 3) {
               // Record layout: short id, short parent id, byte type, byte stage, byte progress,
               // then the name, description and note strings.
               CropState crop = new CropState();
               crop.id = in.readShort();
               int parentId = in.readShort();
               byte type = in.readByte();
               Livestock livestock = type == -1 ? new Livestock() : new Animal(type);
               livestock.parentId = parentId;
               livestock.stage = in.readByte();
               crop.progress = in.readByte();
               livestock.name = in.readUTF();
               livestock.description = in.readUTF();
               crop.note = in.readUTF();
               SpriteRegistry.livestock.put(new Integer(crop.id), livestock);
               SpriteRegistry.crops.addElement(crop);
               if(type != -1) {
                  FarmSlot slot = new FarmSlot(crop.id, type);
                  slot.layoutBounds();
                  GameWorld.layer1.addElement(slot);
                  GameWorld.labels.addElement(new FloatingLabel(livestock.name, slot.x, slot.y));
               }
            }
         }
      } catch (IOException e) {
         Console.log(e.toString());
      }

      this.out = null;
      PlayerState.get().loggedIn = false;
      GameMidlet.instance.state = 0;
   }
}
