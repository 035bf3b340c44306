// Stand-in for the game server: sends each client the farm of a text file, then prints its requests.
import java.io.*;
import java.net.*;
import java.nio.file.*;

public class FarmServer {
   // the fields of server commands 1, 2 and 3: b byte, s short, U text
   static final String[] TYPES = {"", "bb", "Us", "ssbbbUUU"};

   public static void main(String[] args) throws IOException {
      ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 1, InetAddress.getLoopbackAddress());
      while (true) {
         try (Socket client = server.accept()) {
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            for (String line : Files.readAllLines(Paths.get(args.length > 1 ? args[1] : "stubs/farm.txt"))) {
               String[] fields = line.split(";", -1);
               String types = TYPES[Integer.parseInt(fields[0])];
               out.writeByte(Integer.parseInt(fields[0]));
               for (int i = 0; i < types.length(); i++) {
                  if (types.charAt(i) == 'U') out.writeUTF(fields[i + 1]);
                  else if (types.charAt(i) == 's') out.writeShort(Integer.parseInt(fields[i + 1]));
                  else out.writeByte(Integer.parseInt(fields[i + 1]));
               }
            }
            System.out.println("client connected, farm sent");
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) System.out.println(in.readByte() + " " + in.readUTF());
         } catch (EOFException e) {
            System.out.println("client left");
         }
      }
   }
}
