// Stand-in for the image host: POST /upload stores an image and answers the URL that serves it.
package imagehost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class ImageHost {
   private final List<byte[]> images = new ArrayList<>();

   public static HttpServer start(int port) throws IOException {
      ImageHost host = new ImageHost();
      HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
      server.createContext("/", host::handle);
      server.start();
      return server;
   }

   public static void main(String[] args) throws IOException {
      start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
   }

   private void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      byte[] body = exchange.getRequestBody().readAllBytes();
      int index = path.matches("/images/\\d{1,9}\\.\\w+") ? Integer.parseInt(path.substring(8, path.indexOf('.'))) : -1;
      String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(body));
      int status = 200;
      if(path.equals("/upload") && type != null && type.startsWith("image/")) {
         images.add(body);
         body = ("http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/" + (images.size() - 1) + "." + type.substring(6)).getBytes();
      } else if(index >= 0 && index < images.size()) {
         body = images.get(index);
         exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(path));
      } else {
         status = path.equals("/upload") ? 400 : 404;
         body = new byte[0];
      }
      exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
   }
}
