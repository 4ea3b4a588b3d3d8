// Stand-in for the app's server: answers the app's requests over HTTP on this machine from a JSON
// data file (sections, invites, user, ads), and records the covers, flips, impressions and usage
// events it is sent. An answer it has no data for is a 404.
package flap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class FlapServer {
  public final JsonObject data;
  final HttpServer server;
  final Map<String, Integer> adsServed = new HashMap<>();

  public FlapServer(String dataFile, int port) throws IOException {
    data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  synchronized void handle(HttpExchange exchange) throws IOException {
    Map<String, String> query = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] parts = pair.split("=", 2);
      query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
    }
    JsonElement answer = answer(exchange.getRequestURI().getPath(), query);
    byte[] body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(answer == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  JsonElement answer(String path, Map<String, String> query) {
    JsonElement section = data.getAsJsonObject("sections").get(query.getOrDefault("section", ""));
    switch (path) {
      case "/feed":
        return section;
      case "/user":
        return data.get("user");
      case "/invite/accept":
        JsonElement title = data.getAsJsonObject("invites").get(query.get("token"));
        if (title == null || !title.getAsString().equals(query.get("title"))) {
          return null;
        }
        data.getAsJsonObject("user").getAsJsonArray("magazines").add(title);
        return record("accepted", query);
      case "/share/link":
        if (section == null) {
          return null;
        }
        JsonObject link = new JsonObject();
        link.addProperty("result", "/section/" + query.get("section"));
        JsonObject meta = new JsonObject();
        meta.addProperty("permalink", query.get("section"));
        link.add("meta", meta);
        return link;
      case "/section/cover":
        for (JsonElement item : section == null ? new JsonArray() : section.getAsJsonObject().getAsJsonArray("items")) {
          if (item.getAsJsonObject().get("id").getAsString().equals(query.get("item"))) {
            section.getAsJsonObject().add("coverItem", item);
            return record("covers", query);
          }
        }
        return null;
      case "/ad":
        JsonArray ads = data.getAsJsonObject("ads").getAsJsonArray(query.get("key"));
        int served = adsServed.getOrDefault(query.get("key"), 0);
        if (ads == null || served >= ads.size()) {
          return null;
        }
        adsServed.put(query.get("key"), served + 1);
        return ads.get(served);
      case "/flip":
      case "/impression":
      case "/usage":
        return record(path.substring(1), query);
      default:
        return null;
    }
  }

  /** Adds the request to the data's list of that name, and answers it. */
  JsonObject record(String name, Map<String, String> query) {
    if (!data.has(name)) {
      data.add(name, new JsonArray());
    }
    JsonObject entry = new JsonObject();
    query.forEach(entry::addProperty);
    data.getAsJsonArray(name).add(entry);
    return entry;
  }
}
