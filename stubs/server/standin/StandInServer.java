package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's frames server (frames-server.example) and its "more apps" gallery server
 * (gallery.example), which can't be had here. Runs point http.proxyHost/http.proxyPort at it; it
 * answers by host and path from a data folder laid out as host/path.
 */
public class StandInServer {
    private static final String PIP = "frames-server.example/photo_frame/pip";
    private static final String GALLERY = "gallery.example/android";
    private static final int PAGE = 21;

    private final File data;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    private StandInServer(File dataDir, int port) throws IOException {
        data = dataDir.getAbsoluteFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Serves dataDir on 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(File dataDir, int port) throws IOException {
        return new StandInServer(dataDir, port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdown();
    }

    /** Args: data folder (default stubs/data), port (default 8080). */
    public static void main(String[] args) throws IOException {
        StandInServer s = start(new File(args.length > 0 ? args[0] : "stubs/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Stand-in server on 127.0.0.1:" + s.getPort() + ", data " + s.data);
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost()
                : ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String where = host + uri.getPath();
        String query = "&" + (uri.getRawQuery() == null ? "" : uri.getRawQuery());
        String json = null;
        if (where.equals("frames-server.example/photo_frame/pip_cat_data.php")) {
            List<String> cats = new ArrayList<>();
            for (File c : dirs(new File(data, PIP))) {
                cats.add(obj("id", id(c), "cat_name", name(c), "cat_image", url(new File(c, "icon.png"))));
            }
            json = obj("pip_category", cats);
        } else if (where.equals("frames-server.example/photo_frame/pip_sub_cat_data.php")) {
            List<String> frames = new ArrayList<>();
            for (File c : dirs(new File(data, PIP))) {
                if (!String.valueOf(id(c)).equals(param(query, "cat_id"))) continue;
                for (File f : dirs(c)) {
                    frames.add(obj("id", id(f), "cat_name", name(f),
                            "front_image", url(new File(f, "front.png")),
                            "back_image", url(new File(f, "back.png")),
                            "demo_image", url(new File(f, "demo.png"))));
                }
            }
            json = obj("pip_sub_category", frames);
        } else if (where.equals(GALLERY + "/photo.php")) {
            json = gallery(param(query, "page"));
        }
        if (json != null) {
            send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        File f = new File(data, where);
        if (f.isFile()) {
            String type = URLConnection.guessContentTypeFromName(f.getName());
            send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
        } else {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Lines of wallpapers.txt are "id fav package"; images are shared round the thumb folder. */
    private String gallery(String page) throws IOException {
        File dir = new File(data, GALLERY);
        File list = new File(dir, "wallpapers.txt");
        List<String> lines = list.isFile() ? Files.readAllLines(list.toPath()) : new ArrayList<String>();
        File[] images = new File(dir, "thumb").listFiles();
        int from;
        try {
            from = page == null ? 0 : (Integer.parseInt(page) + 1) * PAGE;
        } catch (NumberFormatException e) {
            from = -1;
        }
        if (from < 0 || from >= lines.size()) {
            return obj("success", 0);
        }
        Arrays.sort(images);
        List<String> items = new ArrayList<>();
        for (int i = from; i < Math.min(from + PAGE, lines.size()); i++) {
            String[] f = lines.get(i).trim().split("\\s+");
            String image = images[i % images.length].getName();
            items.add(obj("id", Integer.valueOf(f[0]), "downloads", f[2], "fav", Integer.valueOf(f[1]),
                    "orig_url", url(new File(dir, "orig/" + image)),
                    "thumb_url", url(new File(dir, "thumb/" + image))));
        }
        return obj("success", 1, "count", lines.size(), "wallpapers", items);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String param(String query, String key) {
        int at = query.indexOf("&" + key + "=");
        return at < 0 ? null : query.substring(at + key.length() + 2).replaceFirst("&.*", "");
    }

    /** Sub-folders named "id_name", by id; none when the folder is missing. */
    private static File[] dirs(File dir) {
        File[] found = dir.listFiles(File::isDirectory);
        found = found == null ? new File[0] : found;
        Arrays.sort(found, Comparator.comparingInt(StandInServer::id));
        return found;
    }

    private static int id(File f) {
        return Integer.parseInt(f.getName().substring(0, f.getName().indexOf('_')));
    }

    private static String name(File f) {
        return f.getName().substring(f.getName().indexOf('_') + 1);
    }

    private String url(File f) {
        return "http://" + data.toURI().relativize(f.toURI()).getRawPath();
    }

    /** A JSON object from key, value pairs: strings quoted, lists as arrays of ready objects. */
    @SuppressWarnings("unchecked")
    private static String obj(Object... kv) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            sb.append(i > 0 ? "," : "").append(quote(kv[i])).append(':').append(v instanceof String ? quote(v)
                    : v instanceof List ? "[" + String.join(",", (List<String>) v) + "]" : v);
        }
        return sb.append('}').toString();
    }

    private static String quote(Object s) {
        return "\"" + s.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
