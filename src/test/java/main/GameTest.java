/*
 * Runs the MIDlet headless in MicroEmulator against a fake server socket on loopback. start points
 * Server-URL at the socket, accepts the game's connection, and sends a login, three records and
 * nine seeds. The tests share that connection and the game's static state, so several of them
 * restore nine seeds before returning. key waits for the event thread, and choose walks the menus
 * by label.
 */
package main;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.concurrent.FutureTask;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import unnamed.*;

public class GameTest {
   static DataInputStream in;
   static DataOutputStream out;
   static DisplayAccess display;

   @BeforeClass
   public static void start() throws Exception {
      // Port 0 takes any free port, and the backlog of 1 fits the single client.
      ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
      File jad = File.createTempFile("game", ".jad");
      FileWriter writer = new FileWriter(jad);
      writer.write("Server-URL: socket://127.0.0.1:" + server.getLocalPort() + "\n");
      writer.close();
      Headless.main(new String[]{"--usesystemclassloader", "main.GameMidlet", "--propertiesjad", jad.getPath()});
      display = MIDletBridge.getMIDletAccess().getDisplayAccess();
      // Blocks until the network thread started by startApp connects.
      Socket peer = server.accept();
      in = new DataInputStream(peer.getInputStream());
      out = new DataOutputStream(peer.getOutputStream());
      // Login with 2 rows and 3 columns, giving six plots, then the first record: id 1, parent -2,
      // type -1 for a plain crop, stage 20, progress 40.
      out.write(new byte[]{1, 2, 3, 3, 0, 1, -1, -2, -1, 20, 40});
      text("Carrot", "Orange root", "Water it");
      // Animal record: id 10, parent -1, type 3, stage 10, progress 0.
      out.write(new byte[]{3, 0, 10, -1, -1, 3, 10, 0});
      text("Hen", "", "");
      out.write(new byte[]{3, 0, 11, 0, 10, 4, 0, 0});
      text("Chick", "", "");
      seeds(9);
   }

   static void text(String... texts) throws IOException {
      for(String text : texts) {
         out.writeUTF(text);
      }
   }

   static void seeds(int count) throws IOException {
      out.writeByte(2);
      text("Seed");
      out.writeShort(count);
      // Gives the network thread time to queue the update before the next getItems.
      ThreadUtil.sleep(500);
   }

   static void key(int code) throws Exception {
      display.keyPressed(code);
      sync();
   }

   /**
    * callSerially runs the task on the event thread after pending events, so get returns once the
    * key and its effects are handled.
    */
   static void sync() throws Exception {
      FutureTask<Object> done = new FutureTask<>(() -> null);
      Display.getDisplay(GameMidlet.instance).callSerially(done);
      done.get();
   }

   static String selected() {
      return ((MenuItem)MenuManager.get().items.elementAt(Dialog.selectedIndex)).label;
   }

   static void choose(String... labels) throws Exception {
      // A pending message would make the next key only clear it.
      GameMain.message = null;
      key(-6);
      for(String label : labels) {
         // Presses -2 up to nine times to move the selection to each label in the menu that the
         // previous choice opened, then fires with -5.
         for(int i = 0; i < 9 && !selected().equals(label); ++i) {
            key(-2);
         }
         assertEquals(label, selected());
         key(-5);
      }
   }

   static void request(int cmd, String text) throws IOException {
      assertEquals(cmd, in.readByte());
      assertEquals(text, in.readUTF());
   }

   @Test
   public void mainMenuOpensAndCloses() throws Exception {
      choose();
      assertEquals("Auto Plants", selected());
      choose("Quay lại");
      assertFalse(Dialog.open);
   }

   @Test
   public void chatLineReachesServer() throws Exception {
      choose("Auto Chat", "Online vui vẻ!");
      request(4, "Online vui vẻ!");
      // Asserts that the main menu is showing again at its first row.
      assertEquals("Auto Plants", selected());
   }

   @Test
   public void autoKissTogglesAndRequestsKiss() throws Exception {
      choose("Auto Kiss");
      assertEquals("Auto Kiss Activated", GameMain.message);
      request(5, "101");
      choose("Auto Kiss");
      ThreadUtil.sleep(4200);
      assertEquals("Auto Kiss Deactivated", GameMain.message);
   }

   @Test
   public void plantListThenShopDialog() throws Exception {
      choose("Auto Plants");
      assertEquals("Seed(9)", selected());
      seeds(0);
      choose("Auto Plants");
      // With no seeds, the plant list opens a dialog with a heading, and firing its first row
      // sends command 7.
      assertEquals("Kho đã hết giống.\nVào cửa hàng?", GameMain.activeDialog);
      key(-5);
      request(7, "Shop");
      assertFalse(Dialog.open);
      seeds(9);
   }

   @Test
   public void sowingWhileSeedsLast() throws Exception {
      // Six plots take six of the nine seeds; the rest show as Seed(3) because SowAction
      // decrements the same FarmItem that the inventory holds.
      choose("Auto Plants", "Seed(9)");
      for(int plot = 0; plot < 6; ++plot) {
         request(6, plot + " Seed");
      }
      assertEquals("Đã gieo hạt xong", GameMain.message);
      assertEquals(6, GameWorld.layer0.size());
      choose("Auto Plants", "Seed(3)");
      request(6, "0 Seed");
      request(6, "1 Seed");
      request(6, "2 Seed");
      assertEquals("Hết giống rồi!\nMua thêm đi!", GameMain.message);
      seeds(9);
   }

   @Test
   public void giveCountsThroughPrompt() throws Exception {
      PrintStream console = System.out;
      ByteArrayOutputStream log = new ByteArrayOutputStream();
      // Console.log prints to standard output, so capturing that stream counts the logged lines.
      System.setOut(new PrintStream(log));
      // Empty, 0 and 11 are each rejected with the same message; only 3 is accepted.
      for(String count : new String[]{"", "0", "11", "3"}) {
         choose("Cho ăn xin");
         // Waits for the TextBox to become current before reading it.
         sync();
         TextBox box = (TextBox)display.getCurrent();
         box.setString(count);
         display.commandAction(new Command("OK", Command.OK, 1), box);
         if(!count.equals("3")) {
            assertEquals("Số lần cho không đúng >.<", GameMain.message);
         }
      }
      ThreadUtil.sleep(1000);
      System.setOut(console);
      assertEquals("cho\ncho\ncho\n", log.toString());
      assertEquals("Đã cho 3 lần", GameMain.message);
   }

   @Test
   public void informationLines() throws Exception {
      choose("Information");
      assertEquals("[Progress: 60%, Sick Carrot, Water it, Type: Orange root]", Dialog.lines.toString());
      // Moving the selection calls the new row's onSelect, after which the lines show that record.
      key(-2);
      assertEquals("[Progress: 100%, Weak Hen, Type: 3]", Dialog.lines.toString());
      key(-2);
      assertEquals("[Progress: 100%, Chick, Type: 3]", Dialog.lines.toString());
   }

   @Test
   public void animalsStandInThePen() {
      for(int i = 0; i < 2; ++i) {
         FarmSlot slot = (FarmSlot)GameWorld.layer1.elementAt(i);
         assertTrue(slot.x >= 5 * 24 && slot.x < 5 * 24 + (GameWorld.height - 10) * 24);
         assertTrue(slot.y >= 72 && slot.y < 72 + 96);
      }
   }

   /**
    * A fresh mutable image starts opaque white, -1, so any other pixel means something was drawn.
    */
   static boolean drawn(Label label) {
      Image image = Image.createImage(60, 60);
      label.render(image.getGraphics());
      int[] pixels = new int[3600];
      image.getRGB(pixels, 0, 60, 0, 0, 60, 60);
      return java.util.Arrays.stream(pixels).anyMatch(pixel -> pixel != -1);
   }

   @Test
   public void floatingLabelHidesBehindMenu() throws Exception {
      FloatingLabel label = new FloatingLabel("Hen", 30, 40);
      assertTrue(drawn(label));
      choose();
      assertFalse(drawn(label));
   }

   @Test
   public void sowingEffectLeavesItsLayer() {
      AnimatedSprite sprite = new AnimatedSprite();
      GameWorld.layer0.addElement(sprite);
      ThreadUtil.sleep(1000);
      // Within a second the game loop removes the sprite; with cellId 99, outside the grid,
      // drawing removes it at once.
      assertFalse(GameWorld.layer0.contains(sprite));
      sprite.cellId = 99;
      GameWorld.layer0.addElement(sprite);
      sprite.draw(Image.createImage(9, 9).getGraphics());
      assertFalse(GameWorld.layer0.contains(sprite));
   }
}
