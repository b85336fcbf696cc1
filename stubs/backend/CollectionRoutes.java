// Stand-in for the app's backend: saved folders and downloads (CollectionService) and the old favorites (FavoritesApiInterface).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static backend.BackendServer.arr;
import static backend.BackendServer.found;
import static backend.BackendServer.o;
import static backend.BackendServer.str;

final class CollectionRoutes {
    private CollectionRoutes() {}

    static void register(BackendServer s) {
        for (String base : new String[]{"folders", "downloads"}) {
            s.on("GET", base, r -> o("folders", arr(list(r.user(), base))));
            s.on("POST", base, r -> {
                User u = r.user();
                long now = System.currentTimeMillis();
                JsonObject folder = o("createdAt", now, "updatedAt", now, "id", s.newId(), "vertical_id", "strength", "user_id", u.id,
                        "title", r.need("title"), "chapter", "", "default", false, "section", "", "revision_index", 0, "files", new JsonArray());
                list(u, base).add(folder);
                return o("message", "Folder created", "folder", folder);
            });
            s.on("PUT", base + "/{id}", r -> {
                JsonObject folder = folder(r, base);
                folder.addProperty("title", r.need("title"));
                touch(folder);
                return o("message", "Folder renamed", "folder", folder);
            });
            s.on("DELETE", base + "/{id}", r -> {
                JsonObject folder = folder(r, base);
                if (folder.get("default").getAsBoolean()) throw new BackendServer.Fail(400, "The default folder cannot be deleted");
                list(r.user(), base).remove(folder);
                return o("message", "Folder deleted");
            });
            s.on("POST", base + "/{id}", r -> {
                JsonObject folder = folder(r, base);
                String chapter = r.need("chapter"), item = r.need("item_id"), asset = r.need("asset_id");
                JsonArray files = folder.getAsJsonArray("files");
                for (JsonElement f : files) {
                    JsonObject file = f.getAsJsonObject();
                    if (chapter.equals(str(file, "chapter")) && item.equals(str(file, "item_id")) && asset.equals(str(file, "asset_id")))
                        return o("message", "Already in the folder", "folder", folder);
                }
                JsonObject file = ContentRoutes.resolve(s, chapter, item, asset);
                file.addProperty("id", s.newId());
                if (r.f("section") != null) file.addProperty("section", r.f("section"));
                files.add(file);
                touch(folder);
                return o("message", "Added to the folder", "folder", folder);
            });
            s.on("DELETE", base + "/{id}/{file_id}", r -> {
                JsonObject folder = folder(r, base);
                JsonArray files = folder.getAsJsonArray("files");
                for (int i = 0; i < files.size(); i++) {
                    JsonObject file = files.get(i).getAsJsonObject();
                    if (r.p("file_id").equals(str(file, "id")) || r.p("file_id").equals(str(file, "asset_id"))) {
                        files.remove(i);
                        touch(folder);
                        return o("message", "Removed from the folder", "folder", folder);
                    }
                }
                throw new BackendServer.Fail(404, "File not found");
            });
        }
        s.on("GET", "favorites", r -> o("favorites", arr(favorites(r, false))));
        s.on("GET", "favorites_status", r -> {
            List<JsonObject> hits = favorites(r, true);
            if (hits.isEmpty()) throw new BackendServer.Fail(404, "Not a favorite");
            return hits.get(0);
        });
        s.on("POST", "favorites", r -> {
            User u = r.user();
            List<JsonObject> hits = favorites(r, true);
            if (!hits.isEmpty()) return hits.get(0);
            JsonObject content = ContentRoutes.resolve(s, r.need("chapter"), r.need("item_id"), r.need("asset_id"));
            JsonObject fav = o("id", s.newId(), "createdAt", System.currentTimeMillis(), "item_id", r.f("item_id"), "name", str(content, "name"),
                    "section", r.f("section") == null ? "" : r.f("section"), "chapter", r.f("chapter"), "thumbnail_image_url", str(content, "thumbnail_image_url"),
                    "asset_url", str(content, "asset_url"), "asset_id", r.f("asset_id"), "audio_url", str(content, "audio_url"),
                    "subtitles_url", str(content, "subtitles_url"));
            u.favorites.add(fav);
            return fav;
        });
        s.on("DELETE", "favorites", r -> {
            List<JsonObject> hits = favorites(r, true);
            if (hits.isEmpty()) throw new BackendServer.Fail(404, "Not a favorite");
            r.user().favorites.removeAll(hits);
            return hits.get(0);
        });
    }

    private static List<JsonObject> list(User u, String base) { return base.equals("folders") ? u.folders : u.downloads; }

    private static JsonObject folder(Req r, String base) {
        for (JsonObject f : list(r.user(), base)) if (r.p("id").equals(str(f, "id"))) return f;
        return found(null, "Folder");
    }

    private static void touch(JsonObject folder) {
        folder.addProperty("updatedAt", System.currentTimeMillis());
        folder.addProperty("revision_index", folder.get("revision_index").getAsLong() + 1);
    }

    /** The user's favorites matching chapter and section (and, when exact, asset and item id) of the query or form. */
    private static List<JsonObject> favorites(Req r, boolean exact) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject fav : r.user().favorites) {
            if (matches(r, fav, "chapter") && matches(r, fav, "section") && (!exact || matches(r, fav, "asset_id") && matches(r, fav, "item_id")))
                out.add(fav);
        }
        return out;
    }

    private static boolean matches(Req r, JsonObject fav, String key) {
        String want = r.q(key) != null ? r.q(key) : r.f(key);
        return want == null || Objects.equals(want, str(fav, key));
    }
}
