// Stand-in for the data server behind http://data.example (unreachable here); serves the files in a data folder.
package example.dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GET /data/getOssUrlByDataId?dataId=ID -> {code,msg,data: URL of list ID}; GET /lists/ID.json -> dataDir/ID.json;
 * POST /feedback (form field content) -> recorded. Callers set System property data.example.url to url().
 */
public class DataServer {
    private final HttpServer server;
    private final File dataDir;
    private final List<String> feedback = new CopyOnWriteArrayList<>();

    private DataServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static DataServer start(File dataDir) throws IOException {
        return new DataServer(dataDir);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Feedback texts received so far. */
    public List<String> feedback() {
        return feedback;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        if (method.equals("GET") && path.equals("/data/getOssUrlByDataId")) {
            String id = param(ex.getRequestURI().getRawQuery(), "dataId");
            if (id != null && id.matches("\\w+") && new File(dataDir, id + ".json").isFile()) {
                send(ex, 200, "{\"code\":10000,\"msg\":\"\",\"data\":\"http://data.example/lists/" + id + ".json\"}");
            } else {
                send(ex, 200, "{\"code\":40004,\"msg\":\"数据不存在\"}");
            }
        } else if (method.equals("GET") && path.matches("/lists/\\w+\\.json") && new File(dataDir, path.substring(7)).isFile()) {
            send(ex, 200, new String(Files.readAllBytes(new File(dataDir, path.substring(7)).toPath()), StandardCharsets.UTF_8));
        } else if (method.equals("POST") && path.equals("/feedback")) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String content = param(body, "content");
            feedback.add(content == null ? "" : content);
            send(ex, 200, "{\"code\":10000,\"msg\":\"ok\"}");
        } else {
            send(ex, 404, "{\"code\":404,\"msg\":\"not found\"}");
        }
    }

    /** Value of name in an x-www-form-urlencoded string, or null. */
    private static String param(String form, String name) {
        if (form == null) return null;
        for (String kv : form.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0 && kv.substring(0, eq).equals(name)) {
                return URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
