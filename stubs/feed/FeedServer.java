// Stand-in for the public draw feeds at https://data.ny.gov (NY Open Data, Socrata): the Powerball
// feed /resource/d6yy-54nr.json and the Mega Millions feed /resource/5xaw-6ayf.json. A small HTTP
// server on loopback that serves the JSON files under stubs/feed/resource/ at those paths (query
// strings ignored). Point the app at it with -Dfeed.host=http://127.0.0.1:PORT.
// Run from the project root: java -cp target/classes feed.FeedServer [port]
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class FeedServer {
    private final HttpServer server;

    private FeedServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving stubs/feed (relative to the working directory) on 127.0.0.1; port 0 picks a free one. */
    public static FeedServer start(int port) throws IOException {
        File root = new File("stubs/feed");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/resource/", exchange -> serve(exchange, root));
        server.start();
        return new FeedServer(server);
    }

    private static void serve(HttpExchange exchange, File root) throws IOException {
        // The query string is dropped and the path is looked up as a file under stubs/feed, so
        // SoQL parameters such as $where, $order or $limit change nothing here, though the public
        // feed applies them.
        File file = new File(root, exchange.getRequestURI().getPath());
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The host to give as feed.host, e.g. "http://127.0.0.1:41234". */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        FeedServer feed = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Draw feeds at " + feed.host() + " (run the app with -Dfeed.host=" + feed.host() + ")");
    }
}
