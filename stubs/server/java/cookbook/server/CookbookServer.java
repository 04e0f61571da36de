/*
 * A stand-in for the cookbook app's server: answers the app's HTTP/JSON
 * requests (login, account, recipe list, collections, browsing history)
 * and keeps its state in memory.
 */
package cookbook.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CookbookServer {

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Recipe> recipes = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private int lastUserId;

    private CookbookServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(
                CookbookServer.class.getResourceAsStream("recipes.json"), StandardCharsets.UTF_8)) {
            for (Recipe r : GSON.fromJson(in, Recipe[].class)) {
                recipes.put(r.id, r);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static CookbookServer start(int port) {
        try {
            CookbookServer server = new CookbookServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String userId(int type, String unionInfo) {
        User user = users.get(type + ":" + unionInfo);
        return user == null ? null : user.id;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        CookbookServer server = start(port);
        System.out.println("Cookbook server at " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = readBody(exchange.getRequestBody());
            JsonObject answer;
            try {
                JsonObject request = GSON.fromJson(body, JsonObject.class);
                if (request == null) {
                    request = new JsonObject();
                }
                answer = answer(path, exchange.getRequestHeaders().getFirst("token"), request);
            } catch (RuntimeException e) {
                answer = result(400, "bad request: " + e.getMessage());
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** The answer to a request, or null for an unknown path. */
    private synchronized JsonObject answer(String path, String token, JsonObject request) {
        switch (path) {
            case "/user/login":
                return login(request);
            case "/user/account":
            case "/resource/list":
            case "/resource/collect":
            case "/resource/collects":
            case "/history/add":
            case "/history/list":
                break;
            default:
                return null;
        }
        if (token == null || token.isEmpty()) {
            return result(401, "missing token");
        }
        User user = tokens.get(token);
        if (user == null) {
            return result(401, "unknown token");
        }
        switch (path) {
            case "/user/account":
                return account(user);
            case "/resource/list":
                return list(user, request);
            case "/resource/collect":
                return collect(user, request);
            case "/resource/collects":
                return page(user, user.collects, request);
            case "/history/add":
                return addHistory(user, request);
            default:
                return page(user, user.history, request);
        }
    }

    private JsonObject login(JsonObject request) {
        JsonObject param = object(request, "param");
        if (param == null) {
            return result(400, "missing param");
        }
        String unionInfo = string(param, "unionInfo");
        if (unionInfo == null || unionInfo.isEmpty()) {
            return result(400, "missing unionInfo");
        }
        String typeText = string(param, "type");
        int type = typeText == null ? 0 : Integer.parseInt(typeText);
        String key = type + ":" + unionInfo;
        User user = users.get(key);
        if (user == null) {
            user = new User(String.valueOf(++lastUserId));
            users.put(key, user);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject answer = result(200, "ok");
        answer.addProperty("result", token);
        return answer;
    }

    private JsonObject account(User user) {
        JsonObject account = new JsonObject();
        account.addProperty("id", user.id);
        account.addProperty("level", user.level);
        account.addProperty("dueTime", user.dueTime);
        JsonObject answer = result(200, "ok");
        answer.add("result", account);
        return answer;
    }

    private JsonObject list(User user, JsonObject request) {
        JsonObject param = object(request, "param");
        String type = param == null ? null : string(param, "type");
        List<String> ids = new ArrayList<>();
        for (Recipe r : recipes.values()) {
            if (type == null || type.isEmpty() || type.equals(r.type)) {
                ids.add(r.id);
            }
        }
        return page(user, ids, request);
    }

    private JsonObject collect(User user, JsonObject request) {
        String id = string(request, "id");
        if (id == null || !recipes.containsKey(id)) {
            return result(400, "unknown recipe id: " + id);
        }
        String star = string(request, "star");
        if ("1".equals(star)) {
            if (!user.collects.contains(id)) {
                user.collects.add(id);
            }
        } else if ("2".equals(star)) {
            user.collects.remove(id);
        } else {
            return result(400, "star must be 1 or 2");
        }
        return result(200, "ok");
    }

    private JsonObject addHistory(User user, JsonObject request) {
        String id = string(request, "id");
        if (id == null || !recipes.containsKey(id)) {
            return result(400, "unknown recipe id: " + id);
        }
        user.history.remove(id);
        user.history.add(0, id);
        return result(200, "ok");
    }

    /** One page of the given recipe ids, as the answer's list. */
    private JsonObject page(User user, List<String> ids, JsonObject request) {
        String numText = string(request, "pageNum");
        String sizeText = string(request, "pageSize");
        long num = numText == null ? 1 : Math.max(1, Long.parseLong(numText));
        long size = sizeText == null ? 10 : Long.parseLong(sizeText);
        if (size < 1) {
            size = 10;
        }
        JsonArray list = new JsonArray();
        long from = (num - 1) * size;
        for (long i = from; i < ids.size() && i < from + size; i++) {
            list.add(recipeJson(user, recipes.get(ids.get((int) i))));
        }
        JsonObject answer = result(200, "ok");
        answer.add("list", list);
        return answer;
    }

    private JsonObject recipeJson(User user, Recipe recipe) {
        JsonObject json = new JsonObject();
        json.addProperty("id", recipe.id);
        json.addProperty("name", recipe.name);
        json.addProperty("type", recipe.type);
        json.addProperty("star", user.collects.contains(recipe.id) ? 1 : 2);
        if (recipe.video != null && !recipe.video.isEmpty()) {
            String video = recipe.video.startsWith("/") ? recipe.video.substring(1) : recipe.video;
            json.addProperty("videoUrl", baseUrl() + video);
        }
        return json;
    }

    private static JsonObject result(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject object(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static class Recipe {
        String id;
        String name;
        String type;
        String video;
    }

    private static class User {
        final String id;
        final int level = 0;
        final String dueTime = "";
        final List<String> collects = new ArrayList<>();
        final List<String> history = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }
}
