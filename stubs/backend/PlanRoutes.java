// Stand-in for the app's backend: plans, workouts, workout items, auto loads and clients (WorkoutPlansService, ClientsServices, old Workout/ClientsApiInterface).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.arr;
import static backend.BackendServer.byId;
import static backend.BackendServer.found;
import static backend.BackendServer.o;
import static backend.BackendServer.str;

final class PlanRoutes {
    private PlanRoutes() {}

    static void register(BackendServer s) {
        // plans
        s.on("GET", "workouts/plans-workouts", r -> {
            User u = r.user();
            List<JsonObject> plans = plansOfType(s, u, r.q("type"));
            int limit = Math.max(1, r.q("limit") == null ? 10 : Integer.parseInt(r.q("limit")));
            int page = Math.max(0, r.q("page") == null ? 0 : Integer.parseInt(r.q("page")));   // the app counts pages from 0
            List<JsonObject> slice = plans.subList(Math.min(page * limit, plans.size()), Math.min((page + 1) * limit, plans.size()));
            return o("plans", arr(slice), "workouts", arr(workoutsOf(s, u, slice)), "page", page,
                    "last_page", Math.max(0, (plans.size() + limit - 1) / limit - 1));
        });
        s.on("GET", "workouts/plans", r -> arr(plansOfType(s, r.user(), r.q("type"))));
        s.on("GET", "workouts/plans/{id}", r -> {
            User u = r.user();
            JsonObject plan = found(anyPlan(s, u, r.p("id")), "Plan");
            return o("message", "OK", "plan", plan, "workouts", arr(workoutsOf(s, u, List.of(plan))));
        });
        s.on("POST", "workouts/plans", r -> {
            User u = r.user();
            long now = System.currentTimeMillis();
            JsonObject plan = o("id", s.newId(), "creator_id", u.id, "display_id", s.nextNumber(), "name", "", "type", "my_plans",
                    "description", "", "comment", "", "createdAt", now, "updatedAt", now, "thumbnail_image_url", "", "number_of_weeks", 1,
                    "calendar", new JsonArray(), "start_dates", new JsonArray(), "is_paid", false, "coach_name", u.name, "trainees", new JsonArray());
            merge(plan, r.json, "id", "creator_id", "display_id", "createdAt", "updatedAt", "trainees", "start_dates", "type");
            u.plans.add(plan);
            return o("message", "Plan created", "plan", plan);
        });
        s.on("PUT", "workouts/plans/{id}", r -> {
            JsonObject plan = ownPlan(r, r.p("id"));
            merge(plan, r.json, "id", "creator_id", "display_id", "createdAt", "updatedAt", "trainees");
            plan.addProperty("updatedAt", System.currentTimeMillis());
            return o("message", "Plan updated", "plan", plan);
        });
        s.on("DELETE", "workouts/plans/{id}", r -> {
            User u = r.user();
            JsonObject plan = ownPlan(r, r.p("id"));
            u.plans.remove(plan);
            for (JsonObject t : u.trainees) removeString(t.getAsJsonArray("plans"), r.p("id"));
            return o("message", "Plan deleted");
        });
        s.on("POST", "workouts/plans/{id}/calendar", r -> {
            JsonObject plan = ownPlan(r, r.p("id"));
            addToDay(plan, r.json.get("day").getAsInt(), r.json.getAsJsonArray("workout_ids"));
            return o("message", "Calendar updated", "plan", plan);
        });
        s.on("POST", "workouts/plans/copy", r -> {
            User u = r.user();
            JsonObject src = found(anyPlan(s, u, r.need("id")), "Plan");
            JsonObject plan = src.deepCopy();
            long now = System.currentTimeMillis();
            plan.addProperty("id", s.newId());
            plan.addProperty("creator_id", u.id);
            plan.addProperty("display_id", s.nextNumber());
            plan.addProperty("type", "my_plans");
            plan.addProperty("createdAt", now);
            plan.addProperty("updatedAt", now);
            plan.add("trainees", new JsonArray());
            plan.add("start_dates", new JsonArray());
            if (r.f("name") != null) plan.addProperty("name", r.f("name"));
            List<JsonObject> copies = new ArrayList<>();
            for (JsonElement day : plan.getAsJsonArray("calendar")) {
                JsonArray ids = new JsonArray();
                for (JsonElement id : day.getAsJsonObject().getAsJsonArray("workout_ids")) {
                    JsonObject w = anyWorkout(s, u, id.getAsString());
                    if (w == null) continue;
                    JsonObject copy = copyWorkout(s, u, w);
                    copies.add(copy);
                    ids.add(str(copy, "id"));
                }
                day.getAsJsonObject().add("workout_ids", ids);
            }
            u.plans.add(plan);
            if (r.json.has("trainee_ids"))
                for (JsonElement t : r.json.getAsJsonArray("trainee_ids")) assign(s, u, t.getAsString(), str(plan, "id"), "");
            return o("message", "Plan copied", "plan", plan, "workouts", arr(out(s, u, copies)));
        });
        s.on("POST", "workouts/copy", r -> {
            User u = r.user();
            JsonObject plan = ownPlan(r, r.need("plan_id"));
            JsonArray ids = new JsonArray();
            List<JsonObject> copies = new ArrayList<>();
            for (JsonElement id : r.json.getAsJsonArray("workout_ids")) {
                JsonObject copy = copyWorkout(s, u, found(anyWorkout(s, u, id.getAsString()), "Workout"));
                copies.add(copy);
                ids.add(str(copy, "id"));
            }
            addToDay(plan, Integer.parseInt(r.need("day")), ids);
            return o("message", "Workouts copied", "plan", plan, "workouts", arr(out(s, u, copies)));
        });
        s.on("POST", "workouts/plans/{id}/update-notification", r -> {
            JsonObject plan = ownPlan(r, r.p("id"));
            return o("message", "Notified " + plan.getAsJsonArray("trainees").size() + " clients");
        });
        // workouts and their items
        s.on("GET", "workouts", r -> arr(out(s, r.user(), r.user().workouts)));
        s.on("POST", "workouts", r -> {
            User u = r.user();
            JsonObject w = o("id", s.newId(), "name", "", "description", "", "comment", "", "creator_id", u.id,
                    "display_id", String.valueOf(s.nextNumber()), "date", "", "duration", "0", "steps", new JsonArray());
            keepItems(s, u, r.json);
            merge(w, r.json, "id", "creator_id", "display_id", "items");
            u.workouts.add(w);
            return o("message", "Workout created", "workout", out(s, u, List.of(w)).get(0));
        });
        s.on("PUT", "workouts/{id}", r -> {
            User u = r.user();
            JsonObject w = found(byId(u.workouts, "id", r.p("id")), "Workout");
            keepItems(s, u, r.json);
            merge(w, r.json, "id", "creator_id", "display_id", "items");
            return o("message", "Workout updated", "workout", out(s, u, List.of(w)).get(0));
        });
        s.on("DELETE", "workouts/{id}", r -> {
            User u = r.user();
            u.workouts.remove(found(byId(u.workouts, "id", r.p("id")), "Workout"));
            for (JsonObject plan : u.plans)
                for (JsonElement day : plan.getAsJsonArray("calendar")) removeString(day.getAsJsonObject().getAsJsonArray("workout_ids"), r.p("id"));
            return o("message", "Workout deleted");
        });
        s.on("POST", "workouts/items/multi", r -> {
            User u = r.user();
            JsonArray created = new JsonArray();
            for (JsonElement e : r.json.getAsJsonArray("items")) created.add(newItem(s, u, e.getAsJsonObject()));
            return o("message", "Items created", "workout_items", created);
        });
        s.on("PUT", "workouts/items/{id}", r -> {
            JsonObject item = found(byId(r.user().items, "id", r.p("id")), "Workout item");
            merge(item, r.json, "id", "creator_id", "display_id");
            return o("message", "Item updated", "workout_item", item);
        });
        s.on("DELETE", "workouts/items/{id}", r -> {
            User u = r.user();
            u.items.remove(found(byId(u.items, "id", r.p("id")), "Workout item"));
            return o("message", "Item deleted");
        });
        // auto loads
        s.on("GET", "workouts/autoloads", r -> {
            User u = r.user();
            JsonArray loads = s.seedArray("autoloads").deepCopy(), targets = s.seedArray("autoload_targets").deepCopy();
            u.autoloads.forEach(loads::add);
            u.targets.forEach(targets::add);
            return o("autoloads", loads, "targets", targets, "types", s.seedArray("autoload_types"));
        });
        s.on("POST", "workouts/autoloads", r -> {
            User u = r.user();
            JsonObject load = o("loads", new JsonArray(), "rests", new JsonArray());
            merge(load, r.json, "id", "my_loads");
            load.addProperty("id", s.nextNumber());
            load.addProperty("my_loads", true);
            if (!load.has("target_id") || !load.has("type_id")) throw new BackendServer.Fail(400, "target_id and type_id are required");
            u.autoloads.add(load);
            return o("message", "Auto load created", "autoload", load);
        });
        s.on("DELETE", "workouts/autoloads/{id}", r -> {
            User u = r.user();
            u.autoloads.remove(found(byId(u.autoloads, "id", r.p("id")), "Auto load"));
            return o("message", "Auto load deleted");
        });
        s.on("POST", "workouts/autoloads/targets", r -> {
            JsonObject target = o("id", s.nextNumber(), "name", r.need("name"), "description", "");
            r.user().targets.add(target);
            return o("message", "Target created", "target", target);
        });
        // clients
        s.on("GET", "users/workout", r -> arr(r.user().trainees));
        s.on("POST", "users/workout", r -> {
            User u = r.user();
            String email = r.need("email");
            int limit = !u.paid ? 1 : u.paidStatus != null && u.paidStatus.has("trainee_limit") ? u.paidStatus.get("trainee_limit").getAsInt() : 10;
            if (u.trainees.size() >= limit)
                throw new BackendServer.Fail(403, "", o("message", "Client limit reached", "error", "Client limit reached", "limit", limit));
            if (u.trainees.stream().anyMatch(t -> email.equalsIgnoreCase(str(t, "email")))) throw new BackendServer.Fail(409, "This client already exists");
            JsonObject t = o("id", s.newId(), "name", r.need("name"), "email", email, "draft_watch", false,
                    "phone_number", r.f("phone_number") == null ? "" : r.f("phone_number"), "picture", r.f("picture") == null ? "" : r.f("picture"),
                    "age", "", "gender", "", "height", "", "weight", "", "createdAt", System.currentTimeMillis(), "plans", new JsonArray());
            u.trainees.add(t);
            return o("message", "Client added", "user", t);
        });
        s.on("PUT", "users/workout/{id}", r -> {
            JsonObject t = found(byId(r.user().trainees, "id", r.p("id")), "Client");
            merge(t, r.json, "id", "createdAt", "plans", "plansCount");
            return t;
        });
        s.on("DELETE", "users/workout/{id}", r -> {
            User u = r.user();
            JsonObject t = found(byId(u.trainees, "id", r.p("id")), "Client");
            for (JsonElement plan : t.getAsJsonArray("plans").deepCopy()) unassign(u, r.p("id"), plan.getAsString());
            u.trainees.remove(t);
            return o("message", "Client deleted");
        });
        s.on("POST", "users/workout/notification", r -> {
            User u = r.user();
            String email = r.need("email");
            JsonObject t = found(u.trainees.stream().filter(each -> email.equalsIgnoreCase(str(each, "email"))).findFirst().orElse(null), "Client");
            t.addProperty("invited_at", System.currentTimeMillis());
            return o("message", "Invitation sent to " + email);
        });
        s.on("POST", "workouts/plans/trainees/multiple", r -> {
            User u = r.user();
            JsonArray success = new JsonArray(), errors = new JsonArray();
            for (JsonElement e : r.json.getAsJsonArray("plans")) {
                JsonObject a = e.getAsJsonObject();
                String error = assign(s, u, str(a, "trainee_id"), str(a, "plan_id"), str(a, "start_date"));
                if (error == null) success.add(anyPlan(s, u, str(a, "plan_id")));
                else errors.add(o("message", error, "id", str(a, "plan_id")));
            }
            return o("success", success, "errors", errors);
        });
        s.on("POST", "workouts/plans/trainees", r -> {
            User u = r.user();
            JsonArray success = new JsonArray(), errors = new JsonArray();
            for (JsonElement id : r.json.getAsJsonArray("plan_ids")) {
                String error = assign(s, u, r.need("trainee_id"), id.getAsString(), "");
                if (error == null) success.add(anyPlan(s, u, id.getAsString()));
                else errors.add(o("message", error, "id", id.getAsString()));
            }
            return o("success", success, "errors", errors);
        });
        s.on("DELETE", "workouts/plans/{id}/trainees/{trainee_id}", r -> {
            JsonObject plan = ownPlan(r, r.p("id"));
            if (!unassign(r.user(), r.p("trainee_id"), r.p("id"))) throw new BackendServer.Fail(404, "Client is not on this plan");
            return o("message", "Client removed from the plan", "plan", plan);
        });
    }

    /** Copies the body's fields over the target, except the protected keys and nulls. */
    private static void merge(JsonObject target, JsonObject body, String... keep) {
        Set<String> skip = Set.of(keep);
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (!skip.contains(e.getKey()) && !e.getValue().isJsonNull()) target.add(e.getKey(), e.getValue().deepCopy());
    }

    private static List<JsonObject> plansOfType(BackendServer s, User u, String type) {
        List<JsonObject> out = new ArrayList<>();
        if (type == null || type.equals("mm_plans")) for (JsonElement e : s.seedArray("mm_plans")) out.add(e.getAsJsonObject());
        for (JsonObject p : u.plans) if (type == null || type.equals(str(p, "type"))) out.add(p);
        return out;
    }

    private static JsonObject anyPlan(BackendServer s, User u, String id) {
        JsonObject own = byId(u.plans, "id", id);
        return own != null ? own : byId(s.seedArray("mm_plans"), "id", id);
    }

    private static JsonObject ownPlan(Req r, String id) { return found(byId(r.user().plans, "id", id), "Plan"); }

    private static JsonObject anyWorkout(BackendServer s, User u, String id) {
        JsonObject own = byId(u.workouts, "id", id);
        return own != null ? own : byId(s.seedArray("mm_workouts"), "id", id);
    }

    private static JsonObject anyItem(BackendServer s, User u, String id) {
        JsonObject own = byId(u.items, "id", id);
        return own != null ? own : byId(s.seedArray("mm_items"), "id", id);
    }

    /** The workouts on the plans' calendars, with their items. */
    private static List<JsonObject> workoutsOf(BackendServer s, User u, List<JsonObject> plans) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject plan : plans)
            for (JsonElement day : plan.getAsJsonArray("calendar"))
                for (JsonElement id : day.getAsJsonObject().getAsJsonArray("workout_ids")) ids.add(id.getAsString());
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject w = anyWorkout(s, u, id);
            if (w != null) found.add(w);
        }
        return out(s, u, found);
    }

    /** Workouts as served: each with "items", the items its steps name. */
    private static List<JsonObject> out(BackendServer s, User u, List<JsonObject> workouts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : workouts) {
            JsonObject copy = w.deepCopy();
            JsonArray items = new JsonArray();
            for (String id : stepItemIds(w)) {
                JsonObject item = anyItem(s, u, id);
                if (item != null) items.add(item);
            }
            copy.add("items", items);
            out.add(copy);
        }
        return out;
    }

    private static Set<String> stepItemIds(JsonObject workout) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : workout.getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject();
            if (str(step, "item_id") != null) ids.add(str(step, "item_id"));
            if (step.has("item_ids") && step.get("item_ids").isJsonArray())
                for (JsonElement id : step.getAsJsonArray("item_ids")) ids.add(id.getAsString());
        }
        return ids;
    }

    /** Items a workout body carries that the server does not know yet become the user's, under their own ids. */
    private static void keepItems(BackendServer s, User u, JsonObject body) {
        if (!body.has("items") || !body.get("items").isJsonArray()) return;
        for (JsonElement e : body.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (str(item, "id") != null && anyItem(s, u, str(item, "id")) == null) {
                JsonObject kept = newItem(s, u, item);
                kept.addProperty("id", str(item, "id"));
            }
        }
    }

    private static JsonObject newItem(BackendServer s, User u, JsonObject body) {
        JsonObject item = o("id", s.newId(), "type", "exercise", "creator_id", u.id, "display_id", s.nextNumber(), "description", "",
                "sets", new JsonArray(), "duration", 0);
        merge(item, body, "id", "creator_id", "display_id");
        JsonObject ex = str(item, "exercise_id") == null ? null : byId(s.seedArray("exercises"), "id", str(item, "exercise_id"));
        if (ex != null) {
            if (!item.has("name")) item.addProperty("name", str(ex, "name"));
            if (!item.has("thumbnail_image_url")) item.addProperty("thumbnail_image_url", str(ex, "thumbnail_image_url"));
            item.addProperty("general_exercise_id", str(ex, "general_exercise_id"));
        }
        u.items.add(item);
        return item;
    }

    /** A copy owned by the user, with copies of its items. */
    private static JsonObject copyWorkout(BackendServer s, User u, JsonObject src) {
        JsonObject w = src.deepCopy();
        w.addProperty("id", s.newId());
        w.addProperty("creator_id", u.id);
        w.addProperty("display_id", String.valueOf(s.nextNumber()));
        w.remove("items");
        for (JsonElement e : w.getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject();
            if (str(step, "item_id") != null) step.addProperty("item_id", copyItem(s, u, str(step, "item_id")));
            if (step.has("item_ids") && step.get("item_ids").isJsonArray()) {
                JsonArray ids = new JsonArray();
                for (JsonElement id : step.getAsJsonArray("item_ids")) ids.add(copyItem(s, u, id.getAsString()));
                step.add("item_ids", ids);
            }
        }
        u.workouts.add(w);
        return w;
    }

    private static String copyItem(BackendServer s, User u, String id) {
        JsonObject src = anyItem(s, u, id);
        return src == null ? id : str(newItem(s, u, src), "id");
    }

    private static void addToDay(JsonObject plan, int day, JsonArray workoutIds) {
        JsonArray calendar = plan.getAsJsonArray("calendar");
        JsonObject entry = null;
        for (JsonElement e : calendar) if (e.getAsJsonObject().get("day").getAsInt() == day) entry = e.getAsJsonObject();
        if (entry == null) calendar.add(entry = o("day", day, "workout_ids", new JsonArray()));
        entry.getAsJsonArray("workout_ids").addAll(workoutIds);
        plan.addProperty("updatedAt", System.currentTimeMillis());
    }

    /** Puts a client on one of the user's plans or a MuscleMotion plan; returns an error message or null. */
    private static String assign(BackendServer s, User u, String traineeId, String planId, String startDate) {
        JsonObject plan = anyPlan(s, u, String.valueOf(planId));
        JsonObject t = byId(u.trainees, "id", String.valueOf(traineeId));
        if (plan == null) return "Plan not found";
        if (t == null) return "Client not found";
        if (plan.getAsJsonArray("trainees").contains(new JsonPrimitive(traineeId))) return "Client already has this plan";
        plan.getAsJsonArray("trainees").add(traineeId);
        plan.getAsJsonArray("start_dates").add(o("id", traineeId, "date", startDate == null ? "" : startDate));
        t.getAsJsonArray("plans").add(planId);
        return null;
    }

    private static boolean unassign(User u, String traineeId, String planId) {
        JsonObject plan = byId(u.plans, "id", planId);
        JsonObject t = byId(u.trainees, "id", traineeId);
        if (t != null) removeString(t.getAsJsonArray("plans"), planId);
        if (plan == null) return false;
        JsonArray dates = plan.getAsJsonArray("start_dates");
        for (int i = dates.size() - 1; i >= 0; i--) if (traineeId.equals(str(dates.get(i).getAsJsonObject(), "id"))) dates.remove(i);
        return removeString(plan.getAsJsonArray("trainees"), traineeId);
    }

    private static boolean removeString(JsonArray array, String value) {
        return array.remove(new JsonPrimitive(value));
    }
}
