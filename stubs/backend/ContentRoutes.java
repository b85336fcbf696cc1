// Stand-in for the app's backend: seed content (anatomy, exercises, theory, books, home, news, FAQ, search, timestamps, files).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.BackendServer.arr;
import static backend.BackendServer.byId;
import static backend.BackendServer.found;
import static backend.BackendServer.o;
import static backend.BackendServer.pick;
import static backend.BackendServer.str;

final class ContentRoutes {
    private static final String[] PREVIEW = {"id", "name", "name_en", "first_video", "thumbnail_image_url", "is_paid", "comingsoon", "model3dId"};

    private ContentRoutes() {}

    static void register(BackendServer s) {
        s.on("GET", "cache/timestamps", r -> BackendServer.GSON.toJsonTree(s.timestamps));
        s.on("GET", "files/{name}", r -> s.file(r.p("name")));
        // anatomy
        s.on("GET", "model3d", r -> o("model_list", s.seedArray("model3d")));
        // the current app reads "assets", the old screens read "asset": both name the same list
        s.on("GET", "muscular/assets", r -> o("assets", s.seedArray("muscular_assets"), "asset", s.seedArray("muscular_assets")));
        s.on("GET", "skeletal/assets", r -> o("assets", s.seedArray("skeletal_assets"), "asset", s.seedArray("skeletal_assets")));
        s.on("GET", "muscular/submuscles", r -> o("submuscles", previews(s.seedArray("submuscles"))));
        s.on("GET", "skeletal/bones", r -> o("bones", previews(s.seedArray("bones"))));
        s.on("GET", "skeletal/subjoints", r -> o("subjoints", previews(s.seedArray("subjoints"))));
        s.on("GET", "muscular/submuscles/{id}", r -> o("submuscle", viewed(s, r, "muscular", "submuscles")));
        s.on("GET", "skeletal/bones/{id}", r -> o("bone", viewed(s, r, "skeletal", "bones")));
        s.on("GET", "skeletal/subjoints/{id}", r -> o("subjoint", viewed(s, r, "skeletal", "subjoints")));
        // exercises
        s.on("GET", "video_with_details/filters", r -> o("filters", s.seedArray("filters")));
        s.on("GET", "video_with_details/body_parts", r -> o("body_parts", s.seedArray("body_parts")));
        s.on("GET", "video_with_details/exercises", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.seedArray("exercises")) list.add(pick(e.getAsJsonObject(), "id", "name", "name_en", "is_paid", "comingsoon",
                    "thumbnail_image_url", "wide_thumbnail_image_url", "target_muscle", "first_video", "filter_ids", "index", "muscle_ids", "general_exercise_id"));
            return o("exercises", list);
        });
        s.on("GET", "video_with_details/exercises/{id}", r -> o("exercise", viewed(s, r, "exercise", "exercises")));
        s.on("GET", "video_with_details/muscles", r -> o("muscles", s.seedArray("muscles")));
        s.on("GET", "video_with_details/muscles/{id}", r -> o("muscle", found(byId(s.seedArray("muscles"), "id", r.p("id")), "Muscle")));
        // theory
        s.on("GET", "just_video_index/categories", r -> {
            r.userOrGuest();
            String section = "".equals(r.q("section")) ? null : r.q("section"); // the old app asks the main theory with an empty section
            boolean videos = !"false".equals(r.q("videos"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seedArray("theory")) {
                JsonObject cat = e.getAsJsonObject().deepCopy();
                if (section == null ? cat.has("section") : !section.equals(str(cat, "section"))) continue;
                if (!videos) for (JsonElement sub : cat.getAsJsonArray("subcategories")) sub.getAsJsonObject().remove("videos");
                JsonArray exercises = new JsonArray();
                for (JsonElement id : cat.getAsJsonArray("exercise_ids")) {
                    JsonObject ex = byId(s.seedArray("exercises"), "id", id.getAsString());
                    if (ex != null) exercises.add(pick(ex, "id", "name", "is_paid", "comingsoon", "first_video", "thumbnail_image_url",
                            "wide_thumbnail_image_url", "index", "general_exercise_id"));
                }
                cat.add("exercises", exercises);
                out.add(cat);
            }
            return o("categories", out);
        });
        // old TheoryApiManager: one subcategory with its videos as "items"; a section other than the subcategory's is not found; an empty section is the main theory
        s.on("GET", "just_video_index/subcategories/{id}", r -> {
            r.userOrGuest();
            JsonObject sub = subcategory(s, r.p("id"));
            if (sub == null || r.q("section") != null && !"".equals(r.q("section")) && !r.q("section").equals(sectionOf(s, r.p("id"))))
                throw new BackendServer.Fail(404, "Subcategory not found");
            return o("subcategory", o("id", str(sub, "id"), "name", str(sub, "name"), "items", sub.get("videos")),
                    "current_timestamp", s.timestamps.get("just_video_index/subcategories"));
        });
        s.on("GET", "just_video_index/items", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : theoryVideos(s)) out.add(o("theory_id", str(v, "id"), "name", str(v, "name"), "is_paid", v.get("is_paid"),
                    "first_video", str(v, "video_url"), "thumbnail_image_url", str(v, "thumbnail_url"), "comingsoon", v.get("comingsoon"),
                    "general_theory_id", str(v, "general_theory_id")));
            return o("items", out);
        });
        s.on("GET", "just_video_index/items/{id}", r -> {
            User u = r.userOrGuest();
            JsonObject v = found(theoryVideo(s, r.p("id")), "Theory item");
            see(s, u, "theory", r.p("id"), r.p("id"));
            return o("item", v);
        });
        s.on("GET", "just_video_index/most_viewed", r -> {
            List<JsonObject> videos = theoryVideos(s);
            videos.sort(Comparator.comparingInt((JsonObject v) -> -s.views.getOrDefault("theory/" + str(v, "id"), 0)));
            JsonArray out = new JsonArray();
            for (JsonObject v : videos.subList(0, Math.min(10, videos.size()))) {
                JsonObject sub = subcategory(s, str(v, "subcategory_id"));
                out.add(o("id", str(v, "id"), "name", str(v, "name"), "subcategory_name", sub == null ? "" : str(sub, "name"),
                        "subcategory_id", str(v, "subcategory_id"), "is_paid", v.get("is_paid"), "thumbnail_url", str(v, "thumbnail_url"),
                        "wide_thumbnail_url", str(v, "wide_thumbnail_url"), "comingsoon", v.get("comingsoon"), "index", v.get("index"),
                        "general_theory_id", str(v, "general_theory_id")));
            }
            return o("videos", out);
        });
        // books, FAQ, home, news
        // the apps ask for the book by version, "free" or "paid"
        s.on("GET", "books/epub/{id}", r -> o("book", found(r.p("id").matches("free|paid") ? s.seedArray("books").get(0).getAsJsonObject() : null, "Book")));
        s.on("GET", "faq", r -> o("faq", s.seed.get("faq")));
        s.on("GET", "homescreen", r -> {
            User u = r.userOrGuest();
            JsonArray recent = new JsonArray(), recommended = new JsonArray();
            if (u != null) for (String[] v : u.viewed.subList(0, Math.min(10, u.viewed.size()))) {
                JsonObject item = resolve(s, v[0], v[1], v[2]);
                item.addProperty("dbid", v[0] + "/" + v[1]);
                recent.add(item);
            }
            for (JsonElement e : s.seed.getAsJsonObject("home").getAsJsonArray("recommended")) {
                JsonObject ref = e.getAsJsonObject();
                if (u != null && u.viewed.stream().anyMatch(v -> v[1].equals(str(ref, "item_id")))) continue;
                JsonObject item = resolve(s, str(ref, "chapter"), str(ref, "item_id"), str(ref, "asset_id"));
                item.addProperty("dbid", str(ref, "chapter") + "/" + str(ref, "item_id"));
                item.addProperty("recommendedCategory", str(ref, "recommendedCategory"));
                recommended.add(item);
            }
            return o("recentlyViewed", recent, "recommended", recommended, "interested", s.seed.getAsJsonObject("home").get("interested"));
        });
        s.on("GET", "news", r -> {
            r.userOrGuest();
            List<JsonObject> news = new ArrayList<>();
            for (JsonElement e : s.seedArray("news")) news.add(e.getAsJsonObject());
            if ("popular".equals(r.q("type"))) news.sort(Comparator.comparingInt(n -> -s.views.getOrDefault(str(n, "type") + "/" + str(n, "item_id"), 0)));
            else news.sort(Comparator.comparingLong(n -> -n.get("timestamp").getAsLong()));
            int limit = r.q("limit") == null ? news.size() : Math.min(news.size(), Integer.parseInt(r.q("limit")));
            // the current app asks with a limit and files an item under its "type", the feed it belongs to ("new" or "popular"),
            // its id unique within that feed; the old app asks without one and reads the kind of content there (exercise, theory...)
            String type = "popular".equals(r.q("type")) ? "popular" : "new";
            List<JsonObject> feed = new ArrayList<>();
            for (JsonObject n : news.subList(0, limit)) {
                JsonObject item = n.deepCopy();
                if (r.q("limit") != null) item.addProperty("type", type);
                item.addProperty("id", type + "-" + str(n, "id"));
                feed.add(item);
            }
            return o("news_items", arr(feed));
        });
        // search
        s.on("GET", "search", r -> {
            r.userOrGuest();
            Map<String, JsonArray> found = search(s, r.q("search"));
            return o("exercises", found.get("exercises"), "videos", found.get("videos"), "anatomy", found.get("anatomy"), "skeletal", found.get("skeletal"));
        });
        s.on("GET", "search/index", r -> {
            r.userOrGuest();
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (Map.Entry<String, JsonArray> e : search(s, r.q("search")).entrySet()) {
                for (JsonElement item : e.getValue()) {
                    JsonObject it = item.getAsJsonObject();
                    it.addProperty("key", e.getKey());
                    byLetter.computeIfAbsent(str(it, "name").substring(0, 1).toUpperCase(), k -> new JsonArray()).add(it);
                }
            }
            return BackendServer.GSON.toJsonTree(byLetter);
        });
    }

    private static JsonArray previews(JsonArray full) {
        JsonArray out = new JsonArray();
        for (JsonElement e : full) out.add(pick(e.getAsJsonObject(), PREVIEW));
        return out;
    }

    /** The full seed object of the path id, counted as viewed by the caller. */
    private static JsonObject viewed(BackendServer s, Req r, String chapter, String seedKey) {
        User u = r.userOrGuest();
        JsonObject item = found(byId(s.seedArray(seedKey), "id", r.p("id")), "Item");
        see(s, u, chapter, r.p("id"), r.p("id"));
        return item;
    }

    private static void see(BackendServer s, User u, String chapter, String itemId, String assetId) {
        s.views.merge(chapter + "/" + itemId, 1, Integer::sum);
        if (u == null) return;
        u.viewed.removeIf(v -> v[0].equals(chapter) && v[1].equals(itemId));
        u.viewed.add(0, new String[]{chapter, itemId, assetId});
    }

    static List<JsonObject> theoryVideos(BackendServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement cat : s.seedArray("theory"))
            for (JsonElement sub : cat.getAsJsonObject().getAsJsonArray("subcategories"))
                for (JsonElement v : sub.getAsJsonObject().getAsJsonArray("videos")) out.add(v.getAsJsonObject());
        return out;
    }

    private static JsonObject theoryVideo(BackendServer s, String id) {
        return theoryVideos(s).stream().filter(v -> id.equals(str(v, "id"))).findFirst().orElse(null);
    }

    private static JsonObject subcategory(BackendServer s, String id) {
        for (JsonElement cat : s.seedArray("theory")) {
            JsonObject sub = byId(cat.getAsJsonObject().getAsJsonArray("subcategories"), "id", String.valueOf(id));
            if (sub != null) return sub;
        }
        return null;
    }

    private static String sectionOf(BackendServer s, String subcategoryId) {
        for (JsonElement cat : s.seedArray("theory"))
            if (byId(cat.getAsJsonObject().getAsJsonArray("subcategories"), "id", String.valueOf(subcategoryId)) != null)
                return cat.getAsJsonObject().has("section") ? str(cat.getAsJsonObject(), "section") : "theory";
        return "theory";
    }

    /**
     * Name, pictures, media URLs and flags of one saved/viewed thing (chapter exercise, theory, muscular or skeletal),
     * with every field of the collection file / recently viewed shapes filled ("" when unknown).
     */
    static JsonObject resolve(BackendServer s, String chapter, String itemId, String assetId) {
        String name = itemId, thumb = "", wide = "", asset = "", audio = "", subtitles = "", theoryId = "", exerciseId = "";
        boolean paid = false, soon = false;
        long index = 0;
        JsonObject src = null;
        switch (String.valueOf(chapter)) {
            case "exercise" -> {
                src = byId(s.seedArray("exercises"), "id", itemId);
                if (src != null) {
                    JsonObject video = null;
                    for (String list : new String[]{"correct_videos", "mistake_videos", "preparatory_exercises"})
                        if (video == null && src.has(list)) video = byId(src.getAsJsonArray(list), "id", String.valueOf(assetId));
                    if (video == null) video = src.getAsJsonArray("correct_videos").get(0).getAsJsonObject();
                    thumb = str(src, "thumbnail_image_url");
                    wide = str(src, "wide_thumbnail_image_url");
                    asset = str(video, "asset_url");
                    audio = str(video, "audio_url");
                    subtitles = str(video, "subtitles_url");
                    exerciseId = str(src, "general_exercise_id");
                }
            }
            case "theory" -> {
                src = theoryVideo(s, itemId);
                if (src != null) {
                    thumb = str(src, "thumbnail_url");
                    wide = str(src, "wide_thumbnail_url");
                    asset = str(src, "video_url");
                    audio = str(src, "audio_url");
                    subtitles = str(src, "subtitles_url");
                    theoryId = str(src, "general_theory_id");
                }
            }
            case "muscular" -> {
                src = byId(s.seedArray("submuscles"), "id", itemId);
                if (src != null) {
                    thumb = wide = str(src, "thumbnail_image_url");
                    asset = str(src, "strength_video_url");
                    audio = str(src, "strength_audio_url");
                    subtitles = str(src, "strength_subtitles_url");
                }
            }
            case "skeletal" -> {
                src = byId(s.seedArray("bones"), "id", itemId);
                if (src == null) src = byId(s.seedArray("subjoints"), "id", itemId);
                if (src != null) {
                    thumb = wide = str(src, "thumbnail_image_url");
                    asset = str(src, "first_video");
                }
            }
            default -> { }
        }
        if (src != null) {
            name = str(src, "name");
            paid = src.get("is_paid").getAsBoolean();
            soon = src.has("comingsoon") && src.get("comingsoon").getAsBoolean();
            index = src.has("index") ? src.get("index").getAsLong() : 0;
        }
        return o("chapter", chapter, "section", "theory".equals(chapter) && src != null ? sectionOf(s, str(src, "subcategory_id")) : "", "item_id", itemId,
                "asset_id", assetId == null ? itemId : assetId, "name", name, "thumbnail_image_url", nz(thumb), "wide_thumbnail_image_url", nz(wide),
                "comingsoon", soon, "asset_url", nz(asset), "audio_url", nz(audio), "subtitles_url", nz(subtitles), "index", index,
                "is_paid", paid, "general_theory_id", nz(theoryId), "general_exercise_id", nz(exerciseId));
    }

    private static String nz(String v) { return v == null ? "" : v; }

    /** Content whose name contains the text (all content for an empty text), in the four search groups. */
    private static Map<String, JsonArray> search(BackendServer s, String text) {
        String q = text == null ? "" : text.trim().toLowerCase();
        Map<String, JsonArray> out = new TreeMap<>();
        JsonArray exercises = new JsonArray(), videos = new JsonArray(), anatomy = new JsonArray(), skeletal = new JsonArray();
        for (JsonElement e : s.seedArray("exercises")) {
            JsonObject ex = e.getAsJsonObject();
            if (!hit(ex, q)) continue;
            JsonObject first = ex.getAsJsonArray("correct_videos").get(0).getAsJsonObject();
            JsonObject item = pick(ex, "name", "thumbnail_image_url", "wide_thumbnail_image_url", "is_paid", "comingsoon", "filter_ids", "general_exercise_id");
            item.addProperty("exercise_id", str(ex, "id"));
            item.addProperty("index", str(ex, "index"));
            item.addProperty("video_item_id", str(ex, "id"));
            item.addProperty("video_asset_id", str(first, "id"));
            exercises.add(item);
        }
        for (JsonObject v : theoryVideos(s)) {
            if (!hit(v, q)) continue;
            videos.add(o("item_id", str(v, "id"), "name", str(v, "name"), "section", sectionOf(s, str(v, "subcategory_id")), "is_paid", v.get("is_paid"),
                    "comingsoon", v.get("comingsoon"), "thumbnail_image_url", str(v, "thumbnail_url"), "video_item_id", str(v, "id"),
                    "video_asset_id", str(v, "id"), "general_theory_id", str(v, "general_theory_id")));
        }
        for (JsonElement e : s.seedArray("submuscles")) {
            JsonObject m = e.getAsJsonObject();
            if (!hit(m, q)) continue;
            JsonObject item = pick(m, "id", "name", "is_paid", "thumbnail_image_url", "first_video");
            item.addProperty("video_item_id", str(m, "id"));
            item.addProperty("video_asset_id", str(m, "id"));
            anatomy.add(item);
        }
        for (String key : new String[]{"bones", "subjoints"}) {
            for (JsonElement e : s.seedArray(key)) {
                JsonObject b = e.getAsJsonObject();
                if (hit(b, q)) skeletal.add(o("target_id", str(b, "id"), "name", str(b, "name"), "is_paid", b.get("is_paid"),
                        "video_item_id", str(b, "id"), "video_asset_id", str(b, "id")));
            }
        }
        out.put("exercises", exercises);
        out.put("videos", videos);
        out.put("anatomy", anatomy);
        out.put("skeletal", skeletal);
        return out;
    }

    private static boolean hit(JsonObject item, String q) {
        return q.isEmpty() || str(item, "name").toLowerCase().contains(q);
    }
}
