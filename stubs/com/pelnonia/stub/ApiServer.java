// Stand-in for the app's REST API server (repo/network/RetrofitApi.kt), which can't be had: JSON POSTs
// answered as {status, description, data} from a catalogue file loaded at start and kept in memory, with
// real logins, tokens, user updates and per-user bookmarks; it also serves the cover and page images.
package com.pelnonia.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Usage: {@code ApiServer <catalogue.json> <images folder> [port]}; it listens on 127.0.0.1 and prints its
 * base URL, which the app takes from the system property {@code api.base.url}. Tests call {@link #start}
 * with port 0 and read {@link #baseUrl()}.
 * <p>
 * Catalogue: {@code users} [{id, name, username, email, password}], {@code manga} [MangaResult fields, with
 * {@code coverurl} an image file name or an absolute URL], {@code categories}, {@code mangaCategories},
 * {@code statuses}, {@code options} (lists answered as they are), {@code chapters} {mangaId: [ChapterResult]}
 * and {@code pages} {chapterId: [{id, image, slug}]}. Requests are handled one at a time on one thread.
 */
public final class ApiServer {
    private static final String IMAGES = "images/";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject catalogue;
    private final File images;
    private final HttpServer server;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Map<Integer, Integer>> bookmarks = new HashMap<>(); // user id -> manga id -> bookmark id
    private int lastBookmarkId;

    private ApiServer(JsonObject catalogue, File images, int port) throws IOException {
        this.catalogue = catalogue;
        this.images = images;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start(File catalogue, File images, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(catalogue.toPath(), StandardCharsets.UTF_8)) {
            return new ApiServer(JsonParser.parseReader(reader).getAsJsonObject(), images, port);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(new File(args[0]), new File(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 8080);
        System.out.println("Stand-in API server at " + server.baseUrl() + " (app: -Dapi.base.url=" + server.baseUrl() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith(IMAGES) && "GET".equals(exchange.getRequestMethod())) {
            File file = new File(images, new File(path.substring(IMAGES.length())).getName());
            if (!file.isFile()) {
                reply(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            reply(exchange, 200, file.getName().endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file.toPath()));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        JsonObject body;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(exchange, 400, "text/plain", ("Bad request body: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject data = body.get("data") instanceof JsonObject ? body.getAsJsonObject("data") : new JsonObject();
        JsonObject answer;
        if (path.equals("User/Login")) {
            answer = login(data);
        } else {
            JsonObject user = tokens.get(text(body, "token"));
            answer = user == null ? result(false, "Invalid or expired token, please log in again.", JsonNull.INSTANCE)
                    : answer(path, user, text(body, "token"), data);
            if (answer == null) {
                reply(exchange, 404, "text/plain", ("No endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        reply(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject login(JsonObject data) {
        String userName = text(data, "UserName"), email = text(data, "Email"), password = text(data, "Password");
        for (JsonElement element : catalogue.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            boolean named = !email.isEmpty() && email.equalsIgnoreCase(text(user, "email"))
                    || !userName.isEmpty() && userName.equals(text(user, "username"));
            if (named && password.equals(text(user, "password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, user);
                return result(true, "", loginResult(user, token));
            }
        }
        return result(false, "The e-mail, user name or password is wrong.", JsonNull.INSTANCE);
    }

    /** The answer to a call of a logged-in user, or null for an unknown path. */
    private JsonObject answer(String path, JsonObject user, String token, JsonObject data) {
        Map<Integer, Integer> favourites = bookmarks.computeIfAbsent(text(user, "id"), id -> new LinkedHashMap<>());
        JsonArray list = new JsonArray();
        switch (path) {
            case "User/Detail":
                return result(true, "", loginResult(user, token));
            case "User/Update":
                if (!text(data, "name").isEmpty()) user.addProperty("name", text(data, "name"));
                if (!text(data, "password").isEmpty()) user.addProperty("password", text(data, "password"));
                return result(true, "", loginResult(user, token));
            case "User/Bookmarks":
                for (Map.Entry<Integer, Integer> favourite : favourites.entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", String.valueOf(favourite.getValue()));
                    row.addProperty("user_id", user.get("id").getAsInt());
                    row.addProperty("manga_id", favourite.getKey());
                    row.add("chapter_id", JsonNull.INSTANCE);
                    row.add("page_id", JsonNull.INSTANCE);
                    row.addProperty("status", "1");
                    list.add(row);
                }
                return result(true, "", list);
            case "Manga/ToggleBookmark":
                int mangaId = number(data, "MangaId");
                if (manga(mangaId) == null) return result(false, "No manga " + text(data, "MangaId") + ".", JsonNull.INSTANCE);
                boolean removed = favourites.remove(mangaId) != null;
                if (!removed) favourites.put(mangaId, ++lastBookmarkId);
                return result(true, "", new JsonPrimitive(removed ? "removed" : "added"));
            case "Manga/Get":
                for (JsonElement element : catalogue.getAsJsonArray("manga")) {
                    JsonObject manga = element.getAsJsonObject().deepCopy();
                    manga.addProperty("coverurl", imageUrl(text(manga, "coverurl")));
                    manga.addProperty("bookmark", String.valueOf(favourites.containsKey(manga.get("id").getAsInt())));
                    list.add(manga);
                }
                return result(true, "", list);
            case "Manga/Scores":
                for (JsonElement element : catalogue.getAsJsonArray("manga")) {
                    JsonObject score = new JsonObject();
                    score.addProperty("id", text(element.getAsJsonObject(), "id"));
                    score.addProperty("score", text(element.getAsJsonObject(), "score"));
                    list.add(score);
                }
                return result(true, "", list);
            case "Manga/Status":
                return result(true, "", catalogue.getAsJsonArray("statuses"));
            case "Category/Get":
                return result(true, "", catalogue.getAsJsonArray("categories"));
            case "Category/Manga":
                return result(true, "", catalogue.getAsJsonArray("mangaCategories"));
            case "Options/List":
                return result(true, "", catalogue.getAsJsonArray("options"));
            case "Chapter/Get":
                JsonElement chapters = catalogue.getAsJsonObject("chapters").get(String.valueOf(number(data, "MangaId")));
                return result(true, "", chapters == null ? list : chapters);
            case "Chapter/Last":
                return result(true, "", lastChapters(data.has("chapterCount") ? number(data, "chapterCount") : 15));
            case "Page/Get":
                JsonElement pages = catalogue.getAsJsonObject("pages").get(String.valueOf(number(data, "ChapterID")));
                for (JsonElement element : pages == null ? list : pages.getAsJsonArray()) {
                    JsonObject page = element.getAsJsonObject().deepCopy();
                    page.addProperty("image", imageUrl(text(page, "image")));
                    page.addProperty("external", "true");
                    list.add(page);
                }
                return result(true, "", list);
            default:
                return null;
        }
    }

    /** The newest chapters of all manga (by created_at, then id), each with its manga's id, cover and chapter count. */
    private JsonArray lastChapters(int count) {
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : catalogue.getAsJsonObject("chapters").entrySet()) {
            JsonArray chapters = entry.getValue().getAsJsonArray();
            JsonObject manga = manga(Integer.parseInt(entry.getKey()));
            for (JsonElement element : chapters) {
                JsonObject chapter = element.getAsJsonObject().deepCopy();
                chapter.addProperty("manga_id", entry.getKey());
                chapter.addProperty("coverurl", manga == null ? "" : imageUrl(text(manga, "coverurl")));
                chapter.addProperty("chapterCount", String.valueOf(chapters.size()));
                all.add(chapter);
            }
        }
        all.sort((a, b) -> {
            int byDate = text(b, "created_at").compareTo(text(a, "created_at"));
            return byDate != 0 ? byDate : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt());
        });
        JsonArray list = new JsonArray();
        for (JsonObject chapter : all.subList(0, Math.min(count, all.size()))) list.add(chapter);
        return list;
    }

    private JsonObject manga(int id) {
        for (JsonElement element : catalogue.getAsJsonArray("manga")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }

    private String imageUrl(String image) {
        return image.startsWith("http://") || image.startsWith("https://") ? image : baseUrl() + IMAGES + image;
    }

    private static JsonObject loginResult(JsonObject user, String token) {
        JsonObject result = new JsonObject();
        result.addProperty("userId", text(user, "id"));
        result.addProperty("token", token);
        result.addProperty("name", text(user, "name"));
        result.addProperty("username", text(user, "username"));
        result.addProperty("email", text(user, "email"));
        result.addProperty("status", "true");
        result.addProperty("password", text(user, "password"));
        return result;
    }

    private static JsonObject result(boolean status, String description, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("description", description);
        result.add("data", data);
        return result;
    }

    /** A string or number member as text; "" when absent or null. */
    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A member sent as a number or as a numeric string; -1 when absent or not a number. */
    private static int number(JsonObject object, String name) {
        try {
            return Integer.parseInt(text(object, name).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
