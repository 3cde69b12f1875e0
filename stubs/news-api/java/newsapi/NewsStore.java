// Stand-in for the news backend, for runs and tests: what it holds (loaded from data.json) and the JSON payloads it builds.
package newsapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class NewsStore {

    /**
     * A refused request: status 200 answers {"response":"Error"} with the message, any other
     * status is the HTTP code of the error reply.
     */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE, d MMM yyyy", new Locale("es"));
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");

    private final String base;
    private final JsonObject root;
    private final Map<Long, JsonObject> notes = new LinkedHashMap<>();
    private final Map<Long, JsonObject> blogs = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> sections = new LinkedHashMap<>();
    private final Map<Long, JsonObject> videos = new LinkedHashMap<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, List<JsonObject>> favorites = new LinkedHashMap<>();
    private JsonObject tv;
    private long nextCommentId;
    private int nextUserId;

    NewsStore(String base) {
        this.base = base;
        try (InputStream in = NewsStore.class.getResourceAsStream("data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            root = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : root.getAsJsonArray("notas")) {
            notes.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
            for (JsonObject c : flatten(e.getAsJsonObject())) {
                nextCommentId = Math.max(nextCommentId, c.get("id").getAsLong() + 1);
            }
        }
        for (JsonElement e : root.getAsJsonArray("blogs")) {
            blogs.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : root.getAsJsonArray("secciones")) {
            JsonObject s = e.getAsJsonObject();
            sections.put(s.get("id").getAsInt(), s);
            if (text(s, "tipo").equals("video")) {
                tv = s;
            }
        }
        for (JsonElement e : root.getAsJsonArray("videos")) {
            videos.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : root.getAsJsonArray("usuarios")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("id").getAsInt(), u);
            nextUserId = Math.max(nextUserId, u.get("id").getAsInt() + 1);
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("favoritos").entrySet()) {
            for (JsonElement id : e.getValue().getAsJsonArray()) {
                addFavorite(Integer.parseInt(e.getKey()), "N", id.getAsString());
            }
        }
    }

    // ---- helpers ----

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static String format(String stamp, DateTimeFormatter format) {
        return LocalDateTime.parse(stamp, STAMP).format(format);
    }

    private static JsonArray toArray(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decode64(String value) {
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Failure(400, "Invalid Base64 argument");
        }
    }

    private static List<JsonObject> newestFirst(java.util.Collection<JsonObject> items) {
        return items.stream().sorted(Comparator.comparing((JsonObject o) -> text(o, "fecha")).reversed())
            .collect(Collectors.toList());
    }

    private JsonObject note(long id) {
        JsonObject n = notes.get(id);
        if (n == null) {
            throw new Failure(404, "Note not found");
        }
        return n;
    }

    // ---- notes ----

    private String sectionName(JsonObject n) {
        JsonObject s = sections.get(n.get("sid").getAsInt());
        return blogs.containsValue(n) ? "Blogs" : s == null ? "" : text(s, "titulo");
    }

    private JsonArray photos(JsonObject n, String prefix) {
        JsonArray captions = n.has("pies") ? n.getAsJsonArray("pies") : toArray(List.of(new JsonPrimitive("")));
        JsonArray photos = new JsonArray();
        for (int i = 0; i < captions.size(); i++) {
            String url = base + "img/" + prefix + n.get("id").getAsLong() + "-" + (i + 1) + ".png";
            JsonObject photo = new JsonObject();
            for (String key : new String[] {"url_foto", "url_small", "url_medium", "url_large"}) {
                photo.addProperty(key, url);
            }
            photo.add("pie_foto", captions.get(i));
            photos.add(photo);
        }
        return photos;
    }

    /**
     * The list form of a note (cover, sections, search, favourites): comments by count only.
     */
    private JsonObject nota(JsonObject n, DateTimeFormatter dateFormat) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"id", "sid", "fecha", "titulo", "localizador", "balazo", "autor", "ciudad", "contenido", "acceso", "plantilla"}) {
            if (n.has(key)) {
                o.add(key, n.get(key));
            }
        }
        o.addProperty("fechamod", text(n, "fecha"));
        o.addProperty("fecha_formato", format(text(n, "fecha"), dateFormat));
        o.addProperty("seccion", sectionName(n));
        o.add("fotos", photos(n, blogs.containsValue(n) ? "b" : "n"));
        o.addProperty("votacion", 0);
        JsonObject comments = new JsonObject();
        comments.addProperty("cuantos", flatten(n).size());
        comments.add("comentarios", new JsonArray());
        o.add("comentarios", comments);
        return o;
    }

    private JsonArray notas(List<JsonObject> items, DateTimeFormatter dateFormat) {
        return toArray(items.stream().map(n -> nota(n, dateFormat)).collect(Collectors.toList()));
    }

    /**
     * The detail form (noticia/{id}, blog/{id}); nested related notes come without their own
     * related notes and comments.
     */
    private JsonObject news(JsonObject n, boolean full) {
        JsonObject o = nota(n, DAY);
        o.addProperty("votacion", "0");
        o.add("video", n.has("video") ? n.get("video") : new JsonObject());
        JsonArray html = new JsonArray();
        for (JsonElement p : n.getAsJsonArray("contenido")) {
            html.add("<p>" + p.getAsString() + "</p>");
        }
        if (n.has("embeds")) {
            html.addAll(n.getAsJsonArray("embeds"));
        }
        o.add("contenidoAHTML", html);
        o.addProperty("css", "");
        o.remove("comentarios");
        if (full) {
            List<JsonElement> topics = array(n, "temas").asList();
            List<JsonObject> related = newestFirst(notes.values()).stream()
                .filter(r -> r != n && array(r, "temas").asList().stream().anyMatch(topics::contains))
                .limit(3).collect(Collectors.toList());
            List<JsonObject> more = newestFirst(notes.values()).stream()
                .filter(r -> r != n && r.get("sid").equals(n.get("sid"))).limit(4).collect(Collectors.toList());
            o.add("relacionadas", toArray(related.stream().map(r -> news(r, false)).collect(Collectors.toList())));
            o.add("mas_notas", toArray(more.stream().map(r -> news(r, false)).collect(Collectors.toList())));
            o.add("comentarios", comments(n));
        }
        return o;
    }

    JsonObject newsById(long id) {
        return news(note(id), true);
    }

    JsonObject blog(long id) {
        JsonObject b = blogs.get(id);
        if (b == null) {
            throw new Failure(404, "Blog not found");
        }
        return news(b, true);
    }

    // ---- cover and sections ----

    JsonObject cover() {
        JsonObject cover = new JsonObject();
        for (JsonElement e : root.getAsJsonArray("portada")) {
            JsonObject block = e.getAsJsonObject().deepCopy();
            String key = text(block, "key");
            block.remove("key");
            if (block.has("notas")) {
                List<JsonObject> items = new ArrayList<>();
                block.getAsJsonArray("notas").forEach(id -> items.add(note(id.getAsLong())));
                block.add("notas", notas(items, DAY));
            }
            cover.add(key, block);
        }
        return cover;
    }

    /**
     * Puts a note at the head of a cover block, as an editor moving it onto the cover would.
     */
    void publishOnCover(String key, long noteId) {
        note(noteId);
        for (JsonElement e : root.getAsJsonArray("portada")) {
            JsonObject block = e.getAsJsonObject();
            if (text(block, "key").equals(key)) {
                JsonArray notas = new JsonArray();
                notas.add(noteId);
                notas.addAll(array(block, "notas"));
                block.add("notas", notas);
                return;
            }
        }
        throw new Failure(404, "Cover block not found");
    }

    JsonArray sectionList() {
        JsonArray list = new JsonArray();
        for (JsonObject s : sections.values()) {
            JsonObject o = new JsonObject();
            o.add("id", s.get("id"));
            o.add("titulo", s.get("titulo"));
            o.add("tipo", s.get("tipo"));
            o.addProperty("logo", "");
            list.add(o);
        }
        return list;
    }

    /**
     * A section's notes and blogs, newest first; a section marked "ultimas" holds the latest notes
     * of all sections, dated by hour; the video section holds the videos.
     */
    JsonObject section(int id) {
        JsonObject s = sections.get(id);
        if (s == null) {
            throw new Failure(404, "Section not found");
        }
        boolean latest = s.has("ultimas");
        List<JsonObject> pool = new java.util.ArrayList<>(notes.values());
        if (!latest) {
            pool.addAll(blogs.values());
        }
        List<JsonObject> items = newestFirst(pool).stream()
            .filter(n -> latest || n.get("sid").getAsInt() == id).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("nombre", s.get("titulo"));
        o.add("ordenar", s.get("ordenar"));
        o.add("notas", notas(items, latest ? HOUR : DAY));
        o.add("videos", s == tv ? toArray(newestFirst(videos.values()).stream().map(this::video).collect(Collectors.toList())) : new JsonArray());
        return o;
    }

    /**
     * portadas/editorial/: the editorial section split into texts and cartoons.
     */
    JsonArray editorialCover() {
        JsonArray blocks = new JsonArray();
        List<JsonObject> items = newestFirst(notes.values()).stream().filter(n -> n.get("sid").getAsInt() == 11).collect(Collectors.toList());
        for (boolean cartoons : new boolean[] {false, true}) {
            JsonObject block = new JsonObject();
            block.addProperty("seccion", cartoons ? "Cartones" : "Editoriales");
            block.addProperty("orden", cartoons ? 2 : 1);
            block.add("notas", notas(items.stream().filter(n -> text(n, "localizador").equals("Cartones") == cartoons)
                .collect(Collectors.toList()), DAY));
            blocks.add(block);
        }
        return blocks;
    }

    // ---- videos ----

    private JsonObject video(JsonObject v) {
        JsonObject o = new JsonObject();
        long id = v.get("id").getAsLong();
        o.addProperty("id", id);
        o.add("sid", tv.get("id"));
        o.add("titulo", v.get("titulo"));
        o.add("contenido", v.get("contenido"));
        o.add("seccion_nombre", tv.get("titulo"));
        o.add("seccion", tv.get("titulo"));
        o.addProperty("url", base + "media/v" + id + ".mp4");
        o.addProperty("cover", base + "img/v" + id + ".png");
        o.addProperty("url_web", base + "tv/" + id);
        o.add("fecha", v.get("fecha"));
        o.addProperty("fecha_formato", format(text(v, "fecha"), DAY));
        o.add("tipo", v.get("tipo"));
        o.add("tags", v.get("tags"));
        return o;
    }

    /**
     * video/{type}/{id}: the video; its playlist ("relacionados") holds the video itself first, then
     * up to six others, those sharing more tags first.
     */
    JsonObject videoDetail(long id) {
        JsonObject v = videos.get(id);
        if (v == null) {
            throw new Failure(404, "Video not found");
        }
        List<JsonElement> tags = v.getAsJsonArray("tags").asList();
        List<JsonObject> related = newestFirst(videos.values()).stream().filter(r -> r != v)
            .sorted(Comparator.comparingLong((JsonObject r) -> r.getAsJsonArray("tags").asList().stream().filter(tags::contains).count()).reversed())
            .limit(6).collect(Collectors.toList());
        related.add(0, v);
        JsonObject o = video(v);
        o.add("relacionados", toArray(related.stream().map(this::video).collect(Collectors.toList())));
        return o;
    }

    // ---- search ----

    private JsonObject searchBlock(String title, JsonArray content) {
        JsonObject block = new JsonObject();
        block.addProperty("titulo", title);
        block.add("contenido", content);
        return block;
    }

    private JsonArray names(String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : root.getAsJsonArray(key)) {
            JsonObject o = new JsonObject();
            o.add("id", e.getAsJsonObject().get("id"));
            o.add("titulo", e.getAsJsonObject().get("nombre"));
            list.add(o);
        }
        return list;
    }

    JsonArray searchCover() {
        List<JsonObject> read = notes.values().stream()
            .sorted(Comparator.comparingInt((JsonObject n) -> n.get("lecturas").getAsInt()).reversed()).limit(5).collect(Collectors.toList());
        List<JsonObject> newest = newestFirst(notes.values());
        String today = text(newest.get(0), "fecha").substring(0, 10);
        List<JsonObject> ofToday = newest.stream().filter(n -> text(n, "fecha").startsWith(today)).collect(Collectors.toList());
        JsonArray blocks = new JsonArray();
        blocks.add(searchBlock("Buscar por temas", names("temas")));
        blocks.add(searchBlock("Tendencias", names("tendencias")));
        blocks.add(searchBlock("+ Leídas", notas(read, DAY)));
        blocks.add(searchBlock("+ Noticias de hoy", notas(ofToday, DAY)));
        return blocks;
    }

    /**
     * Notes whose title, lead or body hold every word of the query, ignoring case and accents.
     */
    JsonArray search(String query) {
        String[] words = plain(query.trim()).split("\\s+");
        if (query.trim().length() < 3) {
            throw new Failure(200, "Debe ser más específico en su búsqueda");
        }
        return notas(newestFirst(notes.values()).stream().filter(n -> {
            String body = plain(text(n, "titulo") + " " + text(n, "balazo") + " " + n.getAsJsonArray("contenido").toString());
            for (String word : words) {
                if (!body.contains(word)) {
                    return false;
                }
            }
            return true;
        }).collect(Collectors.toList()), DAY);
    }

    /**
     * Notes tagged with a topic ("temas") or a trend ("tendencias").
     */
    JsonArray tagged(String key, int id) {
        return notas(newestFirst(notes.values()).stream()
            .filter(n -> array(n, key).contains(new JsonPrimitive(id))).collect(Collectors.toList()), DAY);
    }

    // ---- comments ----

    private static void flatten(JsonArray comments, List<JsonObject> out) {
        for (JsonElement e : comments) {
            out.add(e.getAsJsonObject());
            flatten(array(e.getAsJsonObject(), "respuestas"), out);
        }
    }

    static List<JsonObject> flatten(JsonObject note) {
        List<JsonObject> out = new ArrayList<>();
        flatten(array(note, "comentarios"), out);
        return out;
    }

    private JsonObject comment(JsonObject c, long noteId) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.addProperty("nid", noteId);
        JsonObject author = users.get(c.get("uid").getAsInt());
        JsonObject user = new JsonObject();
        user.addProperty("nombre", author == null ? "Anónimo" : (text(author, "nombre") + " " + text(author, "apellidos")).trim());
        user.addProperty("alias", author == null ? "" : text(author, "usuario"));
        o.add("usuario", user);
        o.add("contenido", c.get("contenido"));
        o.add("fecha", c.get("fecha"));
        o.addProperty("fecha_formato", format(text(c, "fecha"), DAY) + " " + format(text(c, "fecha"), HOUR));
        for (String key : new String[] {"likes", "dislikes"}) {
            JsonObject votes = new JsonObject();
            votes.addProperty("cuantos", c.getAsJsonArray(key).size());
            votes.add("usuarios", c.get(key));
            o.add(key, votes);
        }
        JsonArray replies = new JsonArray();
        array(c, "respuestas").forEach(r -> replies.add(comment(r.getAsJsonObject(), noteId)));
        o.add("respuestas", replies);
        return o;
    }

    private JsonObject comments(JsonObject n) {
        JsonObject o = new JsonObject();
        o.addProperty("cuantos", flatten(n).size());
        JsonArray list = new JsonArray();
        array(n, "comentarios").forEach(c -> list.add(comment(c.getAsJsonObject(), n.get("id").getAsLong())));
        o.add("comentarios", list);
        return o;
    }

    /**
     * A new comment goes first; a reply joins the top-level comment it answers, directly or
     * through another reply.
     */
    void addComment(long noteId, long parentId, int userId, String text) {
        JsonObject n = note(noteId);
        if (!users.containsKey(userId)) {
            throw new Failure(200, "Usted no puede enviar comentarios en notas.");
        }
        if (text.trim().length() < 8) {
            throw new Failure(200, "Debe ser más específico en su comentario, al menos 8 caracteres.");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId++);
        c.addProperty("uid", userId);
        c.addProperty("contenido", text.trim());
        c.addProperty("fecha", LocalDateTime.now().format(STAMP));
        c.add("likes", new JsonArray());
        c.add("dislikes", new JsonArray());
        c.add("respuestas", new JsonArray());
        if (parentId == 0) {
            array(n, "comentarios").asList().add(0, c);
            return;
        }
        for (JsonElement top : array(n, "comentarios")) {
            List<JsonObject> thread = new ArrayList<>();
            flatten(toArray(List.of(top)), thread);
            if (thread.stream().anyMatch(t -> t.get("id").getAsLong() == parentId)) {
                array(top.getAsJsonObject(), "respuestas").add(c);
                return;
            }
        }
        throw new Failure(404, "Comment not found");
    }

    /**
     * A vote again on the same side takes it back; a vote on the other side moves it.
     */
    void vote(long noteId, long commentId, int userId, boolean like) {
        JsonObject c = flatten(note(noteId)).stream().filter(x -> x.get("id").getAsLong() == commentId).findFirst()
            .orElseThrow(() -> new Failure(404, "Comment not found"));
        if (!users.containsKey(userId)) {
            throw new Failure(200, "No es posible votar sin iniciar sesión");
        }
        JsonPrimitive voter = new JsonPrimitive(String.valueOf(userId));
        JsonArray same = c.getAsJsonArray(like ? "likes" : "dislikes");
        if (!same.remove(voter)) {
            same.add(voter);
            c.getAsJsonArray(like ? "dislikes" : "likes").remove(voter);
        }
    }

    JsonObject commentById(long commentId) {
        for (JsonObject n : notes.values()) {
            for (JsonObject c : flatten(n)) {
                if (c.get("id").getAsLong() == commentId) {
                    return c;
                }
            }
        }
        return null;
    }

    // ---- favourites ----

    private List<JsonObject> favoritesOf(int userId) {
        if (!users.containsKey(userId)) {
            throw new Failure(200, "No es posible guardar favoritos sin usuario");
        }
        return favorites.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /**
     * Notes ("N") must exist; the same item is held once.
     */
    void addFavorite(int userId, String type, String itemId) {
        List<JsonObject> items = favoritesOf(userId);
        if (type.equals("N")) {
            note(Long.parseLong(itemId));
        }
        if (items.stream().noneMatch(i -> text(i, "item").equals(itemId) && text(i, "tipo").equals(type))) {
            JsonObject item = new JsonObject();
            item.addProperty("pid", String.valueOf(userId));
            item.addProperty("item", itemId);
            item.addProperty("tipo", type);
            item.addProperty("tipo_video", type.equals("N") ? "" : type);
            items.add(item);
        }
    }

    /**
     * favoritos/{userId}/{b64}: adds each listed note the server knows, then answers the list.
     */
    JsonArray mergeFavorites(int userId, String encoded) {
        favoritesOf(userId);
        for (JsonElement e : JsonParser.parseString(decode64(encoded)).getAsJsonArray()) {
            String item = text(e.getAsJsonObject(), "item");
            String type = text(e.getAsJsonObject(), "tipo").isEmpty() ? "N" : text(e.getAsJsonObject(), "tipo");
            if (!type.equals("N") || item.matches("\\d+") && notes.containsKey(Long.parseLong(item))) {
                addFavorite(userId, type, item);
            }
        }
        return favoriteList(userId);
    }

    JsonArray removeFavorite(int userId, String itemId) {
        favoritesOf(userId).removeIf(i -> text(i, "item").equals(itemId));
        return favoriteList(userId);
    }

    private JsonArray favoriteList(int userId) {
        List<JsonObject> items = favoritesOf(userId);
        if (items.isEmpty()) {
            throw new Failure(200, "User's favorites do not exist");
        }
        JsonArray list = new JsonArray();
        for (JsonObject i : items) {
            JsonObject o = i.deepCopy();
            if (text(i, "tipo").equals("N")) {
                o.add("data", nota(note(Long.parseLong(text(i, "item"))), DAY));
            }
            list.add(o);
        }
        return list;
    }

    // ---- users ----

    private static JsonObject userPayload(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("google_sub");
        String name = text(u, "nombre");
        String last = text(u, "apellidos");
        o.addProperty("nombre_largo", (name + " " + last).trim());
        o.addProperty("nombre_corto", name.split(" ")[0]);
        o.addProperty("nombre_iniciales", (name.isEmpty() ? "" : name.substring(0, 1)) + (last.isEmpty() ? "" : last.substring(0, 1)));
        return o;
    }

    JsonObject userByEmailHash(String emailHash) {
        return users.values().stream().filter(u -> md5(text(u, "correo")).equalsIgnoreCase(emailHash)).findFirst().orElse(null);
    }

    JsonObject user(int id) {
        JsonObject u = users.get(id);
        if (u == null) {
            throw new Failure(404, "User does not exist");
        }
        return userPayload(u);
    }

    JsonObject subscription(int id) {
        JsonObject o = new JsonObject();
        o.add("id", user(id).get("id"));
        o.add("suscripcion_digital", users.get(id).get("suscripcion_digital"));
        return o;
    }

    /**
     * login/{type}/{md5 email}/{md5 secret}: "s" checks the password, "g" the Google account id.
     */
    JsonObject login(String type, String emailHash, String secretHash) {
        JsonObject u = userByEmailHash(emailHash);
        if (u == null) {
            throw new Failure(200, "User does not exist");
        }
        String secret = text(u, type.equals("g") ? "google_sub" : "password");
        if (secret.isEmpty() || !md5(secret).equalsIgnoreCase(secretHash)) {
            throw new Failure(200, "User/password invalid");
        }
        return userPayload(u);
    }

    /**
     * usuario/{b64}: the Google provider data (uid, email, displayName) creates the user, or links
     * the Google account to the user holding that email.
     */
    JsonObject register(String encoded) {
        JsonElement data = JsonParser.parseString(decode64(encoded));
        for (JsonElement e : data.isJsonArray() ? data.getAsJsonArray() : toArray(List.of(data))) {
            JsonObject p = e.getAsJsonObject();
            String email = text(p, "email");
            if (text(p, "uid").isEmpty() || !email.contains("@")) {
                continue;
            }
            JsonObject u = userByEmailHash(md5(email));
            if (u == null) {
                u = new JsonObject();
                u.addProperty("id", nextUserId++);
                u.addProperty("usuario", email.substring(0, email.indexOf('@')));
                u.addProperty("correo", email);
                u.addProperty("nombre", text(p, "displayName").isEmpty() ? text(u, "usuario") : text(p, "displayName"));
                u.addProperty("apellidos", "");
                u.addProperty("activo", true);
                users.put(u.get("id").getAsInt(), u);
            }
            u.add("google_sub", p.get("uid"));
            return userPayload(u);
        }
        throw new Failure(200, "Invalid provider data");
    }

    // ---- printed editions and supplements ----

    private JsonObject edition(String date) {
        for (JsonElement e : root.getAsJsonArray("impresos")) {
            if (text(e.getAsJsonObject(), "fecha").equals(date)) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(404, "Edition not found");
    }

    JsonArray editions() {
        List<JsonObject> items = new ArrayList<>();
        root.getAsJsonArray("impresos").forEach(e -> items.add(e.getAsJsonObject()));
        JsonArray list = new JsonArray();
        for (JsonObject e : newestFirst(items)) {
            String date = text(e, "fecha");
            JsonObject o = new JsonObject();
            o.addProperty("fecha", date);
            JsonArray covers = new JsonArray();
            for (JsonElement c : e.getAsJsonArray("portadas")) {
                JsonObject cover = c.getAsJsonObject().deepCopy();
                cover.addProperty("cover", base + "img/impreso-" + date + "-" + text(cover, "letra") + ".png");
                covers.add(cover);
            }
            o.add("portadas", covers);
            JsonArray pages = new JsonArray();
            for (int i = 1; i <= e.get("paginas").getAsInt(); i++) {
                pages.add(base + "impreso/pdf/" + date + "/" + i);
            }
            o.add("paginas", pages);
            list.add(o);
        }
        return list;
    }

    /**
     * The number of a PDF page of an edition, checked against the edition's page count.
     */
    int editionPage(String date, String page) {
        int count = edition(date).get("paginas").getAsInt();
        int number = page.matches("\\d{1,4}") ? Integer.parseInt(page) : 0;
        if (number < 1 || number > count) {
            throw new Failure(404, "Page not found");
        }
        return number;
    }

    private static String pageImage(String base, JsonObject supplement, JsonObject issue, int page) {
        return base + "img/sup-" + text(supplement, "ruta") + "-" + issue.get("numero").getAsInt() + "-" + page + ".png";
    }

    JsonArray supplements() {
        JsonArray list = new JsonArray();
        for (JsonElement e : root.getAsJsonArray("suplementos")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject latest = s.getAsJsonArray("ediciones").get(0).getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String key : new String[] {"id", "titulo", "ruta", "sitio_web", "portada_web"}) {
                o.add(key, s.get(key));
            }
            o.add("fecha", latest.get("fecha"));
            o.addProperty("portada", pageImage(base, s, latest, 1));
            list.add(o);
        }
        return list;
    }

    /**
     * suplementos/{route}/{page}: the supplement's issues, newest first, ten to a page.
     */
    JsonArray supplementPages(String route, int page) {
        for (JsonElement e : root.getAsJsonArray("suplementos")) {
            JsonObject s = e.getAsJsonObject();
            if (!text(s, "ruta").equals(route)) {
                continue;
            }
            JsonArray list = new JsonArray();
            List<JsonElement> issues = s.getAsJsonArray("ediciones").asList();
            for (JsonElement i : issues.subList(Math.min(issues.size(), (page - 1) * 10), Math.min(issues.size(), page * 10))) {
                JsonObject issue = i.getAsJsonObject();
                JsonObject o = new JsonObject();
                for (String key : new String[] {"id", "anio", "numero", "fecha"}) {
                    o.add(key, issue.get(key));
                }
                o.add("paginas_cuantas", issue.get("paginas"));
                JsonArray pages = new JsonArray();
                for (int p = 1; p <= issue.get("paginas").getAsInt(); p++) {
                    pages.add(pageImage(base, s, issue, p));
                }
                o.add("paginas", pages);
                list.add(o);
            }
            return list;
        }
        throw new Failure(404, "Supplement not found");
    }
}
