/*
 * Stand-in for the app's HTTP backend, which can't be had. Used by the app's tests and by the
 * README's start command:  java -cp <classes>:<gson-2.8.5.jar> backend.BackendServer [port]
 * (default port 8091; it binds 127.0.0.1 only). This class is the HTTP side: it parses query,
 * form, JSON and multipart requests, serves stored images under /imgsServer/, and hands every
 * API call to Backend, which keeps the state in memory. Every API answer is HTTP 200 with a JSON
 * envelope {code, msg, data}; code 1 means success.
 */
package backend;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public final class BackendServer {
  private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();

  private final HttpServer http;
  private final ExecutorService pool;
  private final Backend api;
  private final int port;
  private boolean stopped;

  private BackendServer(int port) throws IOException {
    System.setProperty("java.awt.headless", "true");
    api = new Backend();
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
    pool = Executors.newFixedThreadPool(4, r -> {
      Thread t = new Thread(r, "backend-stand-in");
      t.setDaemon(true);
      return t;
    });
    http.setExecutor(pool);
    http.createContext("/", this::handle);
    http.start();
    this.port = http.getAddress().getPort();
  }

  /** Starts a server on 127.0.0.1:port (0 = any free port), or returns the one this JVM already runs there. */
  public static synchronized BackendServer start(int port) {
    BackendServer s = RUNNING.get(port);
    if (s != null) return s;
    try {
      s = new BackendServer(port);
    } catch (IOException e) {
      throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
    }
    RUNNING.put(s.port, s);
    return s;
  }

  public void stop() {
    synchronized (BackendServer.class) {
      if (stopped) return;
      stopped = true;
      RUNNING.remove(port, this);
    }
    http.stop(0);
    pool.shutdownNow();
  }

  public int port() { return port; }

  public String baseUrl() { return "http://127.0.0.1:" + port + "/"; }

  /** The last SMS code made for this mobile by app/sms/send (also printed to stdout), or null. */
  public String lastSmsCode(String mobile) {
    synchronized (api) { return api.lastSmsCode(mobile); }
  }

  /** The texts that app/user/advice has taken as feedback, oldest first. */
  public List<String> feedback() {
    synchronized (api) {
      List<String> texts = new ArrayList<>();
      for (Map<String, Object> f : api.feedback) texts.add((String) f.get("content"));
      return texts;
    }
  }

  public static void main(String[] args) throws InterruptedException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
    BackendServer s = start(port);
    System.out.println("Backend stand-in listening on " + s.baseUrl()
        + "  (login 13800138000 / 123456, trial number 888888; SMS codes are printed here)");
    new CountDownLatch(1).await();
  }

  // ------------------------------------------------------------------ HTTP

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      if (path.startsWith("/imgsServer/")) {
        byte[] b;
        synchronized (api) { b = api.image(path.substring("/imgsServer".length())); }
        if (b == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", b);
        return;
      }
      Backend.Req r = new Backend.Req();
      r.path = path;
      r.token = ex.getRequestHeaders().getFirst("authToken");
      form(ex.getRequestURI().getRawQuery(), r.p);
      byte[] body = readAll(ex.getRequestBody());
      String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
      Object answer = null;
      if (body.length > 0) {
        if (ct.contains("multipart/")) multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        else if (!ct.contains("json")) form(new String(body, StandardCharsets.UTF_8), r.p);
        else try {
          r.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
          answer = Backend.env(0, "请求数据格式错误", null);
        }
      }
      if (answer == null) synchronized (api) { answer = api.call(r); }
      send(ex, 200, "application/json; charset=utf-8", Backend.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    } catch (RuntimeException | Error e) {
      e.printStackTrace();
      send(ex, 200, "application/json; charset=utf-8",
          Backend.GSON.toJson(Backend.env(0, "服务器繁忙，请稍后再试", null)).getBytes(StandardCharsets.UTF_8));
    }
  }

  private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.getResponseHeaders().set("Cache-Control", "no-store");
    ex.sendResponseHeaders(status, b.length);
    try (OutputStream o = ex.getResponseBody()) { o.write(b); }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    byte[] buf = new byte[16384];
    for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
    return o.toByteArray();
  }

  /** key=value&... (query or x-www-form-urlencoded); the first value of a key wins. */
  static void form(String s, Map<String, String> p) {
    if (s == null || s.isEmpty()) return;
    for (String kv : s.split("&")) {
      if (kv.isEmpty()) continue;
      int e = kv.indexOf('=');
      p.putIfAbsent(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
    }
  }

  static String dec(String s) {
    try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
  }

  /** multipart/form-data: every part goes to r.parts; text parts (no filename) also to r.p. */
  static void multipart(byte[] b, String contentType, Backend.Req r) {
    String boundary = param(contentType, "boundary");
    if (boundary == null) return;
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = {'\r', '\n', '\r', '\n'};
    int i = indexOf(b, delim, 0);
    while (i >= 0) {
      int s = i + delim.length;
      if (s + 1 < b.length && b[s] == '-' && b[s + 1] == '-') break;
      int he = indexOf(b, crlf2, s);
      if (he < 0) break;
      int next = indexOf(b, delim, he + 4);
      if (next < 0) break;
      Backend.Part pt = new Backend.Part();
      pt.data = Arrays.copyOfRange(b, he + 4, Math.max(he + 4, next - 2));
      for (String line : new String(b, s, he - s, StandardCharsets.UTF_8).split("\r\n")) {
        String l = line.toLowerCase(Locale.ROOT);
        if (l.startsWith("content-disposition:")) { pt.name = param(line, "name"); pt.filename = param(line, "filename"); }
        else if (l.startsWith("content-type:")) pt.type = line.substring(13).trim();
      }
      r.parts.add(pt);
      if (pt.filename == null && pt.name != null) r.p.putIfAbsent(pt.name, new String(pt.data, StandardCharsets.UTF_8));
      i = next;
    }
  }

  static String param(String header, String key) {
    Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=(?:\"([^\"]*)\"|([^;\\s]*))").matcher(header);
    return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
  }

  static int indexOf(byte[] b, byte[] pat, int from) {
    outer:
    for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
      for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
      return i;
    }
    return -1;
  }
}
