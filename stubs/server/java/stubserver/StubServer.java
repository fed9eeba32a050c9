// Stands in for the salon's PHP server under /mobil/personel_app/: HTTP, form fields, Base64, XML replies.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One HttpServer; each endpoint is a Handler registered by the area classes (People, Bills, Money).
 * A handler gets the decoded form fields and returns the reply parts as plain text; this class
 * encodes each part and wraps them in the one-row XML the app's response classes read. A null part
 * is left out of the reply; an empty one holds a line break, as SimpleXML refuses an empty required
 * element and the app's Base64 skips whitespace.
 */
public class StubServer {

    public static final String BASE = "/mobil/personel_app/";

    public interface Handler {
        String[] handle(Req req);
    }

    public final Store store;
    private final HttpServer mServer;
    private final Map<String, Handler> mRoutes = new HashMap<>();
    private final Map<String, Integer> mFailing = new ConcurrentHashMap<>();

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        People.register(this);
        Bills.register(this);
        Money.register(this);
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext(BASE, this::serve);
        mServer.start();
    }

    /** Starts on the given port (0 = any free port) with the data of seed.txt. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Store.load(seedFile()));
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + BASE;
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.getBaseUrl());
    }

    // The seed sits beside the java folder; found from the working directory (project root or
    // stubs/server) unless the system property stub.seed names it.
    static Path seedFile() {
        String named = System.getProperty("stub.seed");
        if (named != null) return Paths.get(named);
        for (String p : new String[]{"stubs/server/seed.txt", "seed.txt", "../seed.txt"}) {
            if (Files.exists(Paths.get(p))) return Paths.get(p);
        }
        throw new IllegalStateException("seed.txt not found; set -Dstub.seed=path");
    }

    void on(String path, Handler handler) {
        mRoutes.put(path, handler);
    }

    /** From now on the named paths (none named: every path) answer with this error status, as a failing server does. */
    public void fail(int status, String... paths) {
        for (String path : paths.length == 0 ? mRoutes.keySet().toArray(new String[0]) : paths) mFailing.put(path, status);
    }

    private void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(BASE.length());
        Handler handler = mRoutes.get(name);
        byte[] out;
        int status = 200;
        if (handler == null) {
            status = 404;
            out = ("no such path: " + name).getBytes(StandardCharsets.UTF_8);
        } else if (mFailing.containsKey(name)) {
            status = mFailing.get(name);
            out = ("failed: " + name).getBytes(StandardCharsets.UTF_8);
        } else {
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), form);
            String[] parts;
            try {
                synchronized (store) {
                    parts = handler.handle(new Req(form));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                parts = new String[]{"Hata: " + e};
            }
            out = reply(parts).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml; charset=UTF-8" : "text/plain");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static String reply(String[] parts) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><rows><row>");
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] == null) continue;
            sb.append("<part").append(i + 1).append('>').append(parts[i].isEmpty() ? "\n" : b64(parts[i])).append("</part").append(i + 1).append('>');
        }
        return sb.append("</row></rows></response>").toString();
    }

    static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Decodes a field leniently: whitespace is skipped; a value that is not Base64 of UTF-8 text
     * (the few plain ones the app sends) is kept as it came.
     */
    static String unb64(String raw) {
        String s = raw.replaceAll("\\s", "");
        try {
            byte[] bytes = Base64.getDecoder().decode(s);
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
        } catch (IllegalArgumentException | CharacterCodingException e) {
            return raw;
        }
    }

    /** The decoded form fields of one request. Absent, empty and "null" all read as "" (unset). */
    public static class Req {
        final Map<String, String> raw;

        Req(Map<String, String> raw) {
            this.raw = raw;
        }

        String s(String key) {
            String v = raw.get(key);
            if (v == null || v.isEmpty()) return "";
            v = unb64(v).trim();
            return v.equals("null") ? "" : v;
        }

        String p(int n) {
            return s("param" + n);
        }

        int i(int n) {
            return toInt(p(n));
        }

        double d(int n) {
            return toDouble(p(n));
        }
    }

    // ---- format helpers shared by the areas ----

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static int toInt(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.trim().replace(',', '.')));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Amount text Double.parseDouble reads: plain digits, dot decimal, at most two places. */
    static String num(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Whole-number text for the columns the app reads with Integer.parseInt. */
    static String whole(double d) {
        return String.valueOf(Math.round(d));
    }

    /** Reads yyyy-MM-dd, yyyy-M-d, d.M.yyyy (with or without a time after it); null if unset or bad. */
    static LocalDate date(String s) {
        if (s == null || s.isEmpty()) return null;
        String[] p = s.trim().split("[ T]")[0].split("[-./]");
        try {
            if (p.length != 3) return null;
            if (p[0].length() == 4) return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A moment for a sent day: that day at the current time, or now when no day was sent. */
    static LocalDateTime stamp(String day) {
        LocalDate d = date(day);
        LocalDateTime now = LocalDateTime.now().withNano(0);
        return d == null ? now : d.atTime(now.toLocalTime());
    }

    static String fmt(LocalDateTime t) {
        return t.format(STAMP);
    }

    /** True when t's day lies in [from, to]; an unset bound leaves that side open. */
    static boolean inRange(LocalDateTime t, String from, String to) {
        LocalDate d = t.toLocalDate(), a = date(from), b = date(to);
        return (a == null || !d.isBefore(a)) && (b == null || !d.isAfter(b));
    }

    /** split layout: records "[**]", fields "[*]" (util.Splitter.split). */
    static String rows(List<List<String>> rows) {
        return join(rows, "[**]", "[*]");
    }

    /** line layout: records "[--]", fields "[-]" (util.Splitter.splitLine). */
    static String lines(List<List<String>> rows) {
        return join(rows, "[--]", "[-]");
    }

    private static String join(List<List<String>> rows, String record, String field) {
        List<String> out = new ArrayList<>();
        for (List<String> row : rows) out.add(String.join(field, row));
        return String.join(record, out);
    }

    static List<String> row(Object... cols) {
        List<String> r = new ArrayList<>();
        for (Object c : cols) r.add(c == null ? "" : c.toString());
        return r;
    }

    /** Cuts line-layout text back into rows (the bill lists the app sends). */
    static List<List<String>> cutLines(String text) {
        List<List<String>> out = new ArrayList<>();
        if (text == null || text.isEmpty()) return out;
        for (String rec : text.split("\\[--\\]", -1)) out.add(new ArrayList<>(Arrays.asList(rec.split("\\[-\\]", -1))));
        return out;
    }

    static String[] parts(String... parts) {
        return parts;
    }
}
