// Stand-in for the station's API, stream and artwork hosts: answers getRadios from stubs/server/radios.json, streams audio bytes, serves an HLS playlist and PNG artwork.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {
    static final long STREAM_MILLIS = 20_000;
    static final int CHUNK = 4096;
    static final long CHUNK_DELAY = 100;

    static class Station {
        int id;
        String name, description, imageUrl;
    }

    private static StubServer running;

    private final List<Station> stations;

    private StubServer(int port) throws IOException {
        stations = loadStations();
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer(port());
            } catch (java.net.BindException e) {
                System.out.println("Port " + port() + " is taken: using the stub server already running there");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stub server on http://127.0.0.1:" + port() + "/");
        Thread.currentThread().join();
    }

    /** The port of the app's api_base_url setting in strings.xml; 8089 if it cannot be read. */
    public static int port() {
        try {
            String xml = Files.readString(Path.of("src/main/res/values/strings.xml"));
            Matcher m = Pattern.compile("name=\"api_base_url\">[^<]*?:(\\d+)").matcher(xml);
            if (m.find()) return Integer.parseInt(m.group(1));
        } catch (IOException ignored) {
        }
        return 8089;
    }

    private static List<Station> loadStations() {
        try {
            String json = Files.readString(Path.of("stubs/server/radios.json"));
            return new Gson().fromJson(json, new TypeToken<List<Station>>() {}.getType());
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/radios")) {
                sendRadios(ex);
            } else if (path.equals("/stream") || path.startsWith("/stream/") && path.endsWith(".mp3")) {
                stream(ex, "audio/mpeg", STREAM_MILLIS);
            } else if (path.equals("/hls/live.m3u8")) {
                send(ex, "application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n"
                        + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:10.0,\nsegment0.ts\n").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/hls/segment0.ts")) {
                stream(ex, "video/mp2t", 2_000);
            } else if (path.startsWith("/art/") && path.endsWith(".png")) {
                send(ex, "image/png", png(path));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } finally {
            ex.close();
        }
    }

    private void sendRadios(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        Matcher m = Pattern.compile("(?:^|&)id=(\\d+)").matcher(query == null ? "" : query);
        int id = m.find() ? Integer.parseInt(m.group(1)) : -1;
        List<Station> found = new ArrayList<>();
        for (Station s : stations) {
            if (s.id == id) found.add(s);
        }
        send(ex, "application/json", new Gson().toJson(found).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Writes a repeating byte pattern, one chunk per CHUNK_DELAY, for at most millis (or until the client goes away). */
    private static void stream(HttpExchange ex, String type, long millis) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, 0);
        byte[] chunk = new byte[CHUNK];
        for (int i = 0; i < chunk.length; i++) chunk[i] = (byte) i;
        long end = System.currentTimeMillis() + millis;
        try (OutputStream out = ex.getResponseBody()) {
            while (System.currentTimeMillis() < end) {
                out.write(chunk);
                out.flush();
                Thread.sleep(CHUNK_DELAY);
            }
        } catch (IOException | InterruptedException e) {
            // client disconnected or server stopped
        }
    }

    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(path.hashCode() & 0xFFFFFF);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
