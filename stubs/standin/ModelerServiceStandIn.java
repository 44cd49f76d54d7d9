// Stand-in for the modeler service, which cannot be had here: it takes the service's place for the
// example, the tests and any run. It keeps one in-memory list of JSON objects per resource, loads
// them from a data file at start, and answers the paths of the *RetrofitI interfaces from that store.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ModelerServiceStandIn {

  private static final ObjectMapper MAPPER = new ObjectMapper();

  private final Map<String, List<ObjectNode>> store = new LinkedHashMap<>();

  /**
   * Starts the stand-in on localhost.
   *
   * @param args the port (0 for a free one) and the data file
   */
  public static void main(String[] args) throws IOException {
    HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
    System.out.println("Modeler service stand-in listening on http://localhost:" + server.getAddress().getPort() + "/");
  }

  /**
   * Loads the data file and starts answering on localhost.
   *
   * @param port the port, 0 for a free one
   * @param dataFile a JSON object that maps each resource to its list of items
   * @return the started server
   */
  public static HttpServer start(int port, Path dataFile) throws IOException {
    ModelerServiceStandIn standIn = new ModelerServiceStandIn();
    JsonNode data = MAPPER.readTree(dataFile.toFile());
    data.fields().forEachRemaining(resource -> {
      List<ObjectNode> items = new ArrayList<>();
      resource.getValue().forEach(item -> items.add((ObjectNode) item));
      standIn.store.put(resource.getKey(), items);
    });
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", exchange -> {
      try {
        standIn.answer(exchange);
      } finally {
        exchange.close();
      }
    });
    server.start();
    return server;
  }

  private synchronized void answer(HttpExchange exchange) throws IOException {
    String[] path = exchange.getRequestURI().getPath().split("/", -1);
    List<ObjectNode> items = path.length == 3 ? store.get(path[1]) : null;
    if (items == null) {
      send(exchange, 404, null);
      return;
    }
    String method = exchange.getRequestMethod();
    String rest = path[2];
    Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
    boolean read = method.equals("GET") || method.equals("HEAD");
    if (read && rest.equals("search")) {
      send(exchange, 200, MAPPER.valueToTree(items.stream()
          .filter(item -> query.entrySet().stream().allMatch(q -> q.getValue().contains(item.path(q.getKey()).asText())))
          .collect(Collectors.toList())));
    } else if (read && rest.isEmpty()) {
      List<String> ids = query.get("ids");
      send(exchange, 200, MAPPER.valueToTree(items.stream()
          .filter(item -> ids == null || ids.contains(item.path("id").asText()))
          .skip(Long.parseLong(first(query, "offset", "0")))
          .limit(Long.parseLong(first(query, "limit", String.valueOf(Integer.MAX_VALUE))))
          .collect(Collectors.toList())));
    } else if (method.equals("POST") && rest.isEmpty()) {
      ObjectNode item = (ObjectNode) MAPPER.readTree(exchange.getRequestBody());
      item.put("id", items.stream().mapToLong(other -> other.path("id").asLong()).max().orElse(0) + 1);
      items.add(item);
      send(exchange, 200, item);
    } else {
      ObjectNode item = items.stream().filter(other -> other.path("id").asText().equals(rest)).findFirst().orElse(null);
      if (item == null) {
        send(exchange, 404, null);
      } else if (read) {
        send(exchange, 200, item);
      } else if (method.equals("DELETE")) {
        items.remove(item);
        send(exchange, 204, null);
      } else {
        send(exchange, 405, null);
      }
    }
  }

  private static Map<String, List<String>> query(String rawQuery) {
    Map<String, List<String>> query = new LinkedHashMap<>();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        String[] keyValue = pair.split("=", 2);
        query.computeIfAbsent(decode(keyValue[0]), key -> new ArrayList<>())
            .add(keyValue.length > 1 ? decode(keyValue[1]) : "");
      }
    }
    return query;
  }

  private static String decode(String text) {
    return URLDecoder.decode(text, StandardCharsets.UTF_8);
  }

  private static String first(Map<String, List<String>> query, String key, String otherwise) {
    return query.containsKey(key) ? query.get(key).get(0) : otherwise;
  }

  private static void send(HttpExchange exchange, int code, JsonNode body) throws IOException {
    if (body == null) {
      exchange.sendResponseHeaders(code, -1);
      return;
    }
    byte[] bytes = MAPPER.writeValueAsBytes(body);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    if (exchange.getRequestMethod().equals("HEAD")) {
      exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
      exchange.sendResponseHeaders(code, -1);
      return;
    }
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

}
