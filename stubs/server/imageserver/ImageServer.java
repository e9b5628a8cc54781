// Stand-in for the remote image servers the app downloads from (gif-cdn-a.example, gif-cdn-b.example,
// media-store.example, media-archive.example, images.example, assets.example, cdn.example and the cake
// bucket tzapps-images.s3.us-west-2.amazonaws.com): a static https file server on 127.0.0.1:443 that
// answers GET <path> for Host <host> with the file stubs/files/<host>/<path>, and 404 for anything else.
// The run maps those host names to 127.0.0.1 (jdk.net.hosts.file = stubs/server/hosts) and trusts the
// certificate the build makes (javax.net.ssl.trustStore); the surefire argLine sets both, and
// imageserver.keystore / imageserver.files, which this class reads.
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ImageServer {
    /** Password of the PKCS12 key store the build makes with keytool. */
    private static final char[] PASSWORD = "changeit".toCharArray();

    private static HttpsServer server;
    private static ExecutorService executor;

    private ImageServer() {
    }

    /** Starts the server. */
    public static synchronized void start() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("imageserver.keystore"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Sets up the JDK's TLS classes now: once Robolectric has put Conscrypt first among the
        // providers, the JDK's engine can no longer set up its EC groups.
        ssl.createSSLEngine();

        Path root = Paths.get(System.getProperty("imageserver.files"));
        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", exchange -> serve(root, exchange));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "image-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
    }

    /** Stops the server and frees the port. */
    public static synchronized void stop() {
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    private static void serve(Path root, HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath());
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
