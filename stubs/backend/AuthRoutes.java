// Stand-in for the app's backend: accounts (AuthService, old AuthApiInterface, FenviviaService, FastspringService).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.android.billingclient.api.BillingClient;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backend.BackendServer.o;

final class AuthRoutes {
    private static final Random RANDOM = new Random();

    private AuthRoutes() {}

    static void register(BackendServer s) {
        s.on("POST", "users/signup", r -> {
            String email = r.need("email").trim();
            if (s.users.containsKey(email.toLowerCase())) throw new BackendServer.Fail(409, "A user with this email already exists");
            User u = create(s, email, r.need("name"));
            u.passwordMd5 = r.need("password_md5");
            if (r.f("language_id") != null) u.language = r.f("language_id");
            return signIn(s, u);
        });
        s.on("POST", "users/login", r -> {
            User u = s.users.get(r.need("email").trim().toLowerCase());
            if (u == null || u.passwordMd5 == null || !u.passwordMd5.equalsIgnoreCase(r.need("password_md5")))
                throw new BackendServer.Fail(401, "Wrong email or password");
            return signIn(s, u);
        });
        s.on("POST", "users/login/social", r -> {
            String google = r.f("google_id"), facebook = r.f("facebook_id"), email = r.f("email");
            if (google == null && facebook == null) throw new BackendServer.Fail(400, "Missing google_id or facebook_id");
            User u = null;
            for (User each : s.users.values()) {
                if (google != null && google.equals(each.googleId) || facebook != null && facebook.equals(each.facebookId)) u = each;
            }
            if (u == null && email != null && !email.isEmpty()) u = s.users.get(email.toLowerCase());
            if (u == null) {
                if (email == null || email.isEmpty()) throw new BackendServer.Fail(400, "Missing email");
                u = create(s, email, r.f("name") == null ? email : r.f("name"));
            }
            if (google != null) u.googleId = google;
            if (facebook != null) u.facebookId = facebook;
            return signIn(s, u);
        });
        s.on("POST", "users/logout", r -> {
            r.user();
            s.tokens.remove(r.token());
            return null;
        });
        s.on("GET", "users/current", r -> r.user().login(r.token()));
        s.on("PUT", "users/current", r -> {
            User u = r.user();
            String email = r.f("email");
            if (email != null && !email.equalsIgnoreCase(u.email)) {
                if (s.users.containsKey(email.toLowerCase())) throw new BackendServer.Fail(409, "This email is already in use");
                s.users.remove(u.email.toLowerCase());
                u.email = email;
                s.users.put(email.toLowerCase(), u);
            }
            if (r.f("name") != null) u.name = r.f("name");
            if (r.f("language_id") != null) u.language = r.f("language_id");
            if (r.f("measuring_system") != null) u.measuringSystem = r.f("measuring_system");
            if (r.f("lastName") != null) u.lastName = r.f("lastName");
            if (r.f("gender") != null) u.gender = r.f("gender");
            if (r.f("picture") != null) u.picture = r.f("picture");
            return u.login(r.token());
        });
        s.on("DELETE", "users/current", r -> {
            User u = r.user();
            s.users.remove(u.email.toLowerCase());
            s.tokens.values().removeIf(each -> each == u);
            return o("message", "Account " + u.email + " deleted");
        });
        s.on("GET", "users/search", r -> {
            User u = s.users.get(String.valueOf(r.q("email")).toLowerCase());
            if (u == null) throw new BackendServer.Fail(404, "User not found");
            return u.login(null);
        });
        s.on("PUT", "users/android/current", r -> {
            User u = r.user();
            u.paidInfo = r.need("paid_info");
            JsonObject info = JsonParser.parseString(new String(Base64.getDecoder().decode(u.paidInfo), StandardCharsets.UTF_8)).getAsJsonObject();
            String order = BackendServer.str(info, "store_subscription_id");
            if (info.get("android_subscription").getAsBoolean()) {
                // as the real server asks the store: only a purchase the Play Billing stand-in holds counts
                if (!BillingClient.isPurchased(order, BackendServer.str(info, "android_product_id"))) throw new BackendServer.Fail(400, "Purchase not found");
                if (s.users.values().stream().anyMatch(other -> other != u && order.equals(other.androidOrder))) {
                    throw new BackendServer.Fail(400, "", o("message", "This purchase is already linked to another account",
                            "header", "Subscription already in use", "button", "OK", "error_type", "subscription_id_already_stored"));
                }
                u.androidOrder = order;
                u.paid = true;
                if (info.get("paid_status").isJsonObject()) u.paidStatus = info.getAsJsonObject("paid_status");
            } else if (u.androidOrder != null) {
                u.androidOrder = null;
                u.paid = false;
            }
            return u.login(r.token());
        });
        s.on("POST", "users/password_reset", r -> {
            User u = s.users.get(r.need("email").trim().toLowerCase());
            if (u == null) throw new BackendServer.Fail(404, "User not found");
            u.resetCode = String.format("%06d", RANDOM.nextInt(1_000_000));
            return o("message", "Reset code sent to " + u.email);
        });
        s.on("GET", "users/check-resetcode", r -> {
            String code = r.q("reset_code");
            boolean valid = code != null && s.users.values().stream().anyMatch(u -> code.equals(u.resetCode));
            return o("reset_code_valid", valid);
        });
        s.on("POST", "users/password_update", r -> {
            User u = s.users.get(r.need("email").trim().toLowerCase());
            String code = r.need("reset_code");
            if (u == null || !code.equals(u.resetCode)) throw new BackendServer.Fail(400, "Invalid reset code");
            u.passwordMd5 = r.need("password_md5");
            u.resetCode = null;
            return o("message", "Password updated");
        });
        s.on("GET", "users/password-check", r -> o("password_valid", String.valueOf(r.q("password_md5")).equalsIgnoreCase(r.user().passwordMd5)));
        s.on("PUT", "users/password-change", r -> {
            User u = r.user();
            if (!r.need("old_password_md5").equalsIgnoreCase(u.passwordMd5)) throw new BackendServer.Fail(400, "Wrong current password",
                    o("message", "Wrong current password", "error_type", "incorrect_password"));
            u.passwordMd5 = r.need("new_password_md5");
            return o("message", "Password changed");
        });
        s.on("GET", "users/onboarding", r -> r.user().onboarding);
        s.on("POST", "users/onboarding", r -> {
            User u = r.user();
            for (Map.Entry<String, JsonElement> e : r.json.entrySet()) u.onboarding.add(e.getKey(), e.getValue());
            return u.onboarding;
        });
        s.on("POST", "users/upload", r -> upload(s, r, "avatar"));
        s.on("POST", "workouts/upload", r -> upload(s, r, "workout"));
        s.on("POST", "users/deeplink", r -> {
            User u = r.user();
            JsonObject link = o("sender_id", r.need("sender_id"), "item_id", r.need("item_id"), "chapter", r.f("chapter"));
            u.deeplinks.add(link);
            return link;
        });
        for (String vendor : new String[]{"fenvivia", "fastspring"}) {
            String idField = vendor.equals("fenvivia") ? "subscriptionId" : "fsSubscriptionId";
            s.on("GET", "users/" + vendor + "/auto-renewal", r -> {
                User u = r.user();
                return o("autoRenew", u.paid && !u.renewalCancelled.contains(String.valueOf(r.q(idField))));
            });
            s.on("POST", "users/" + vendor + "/auto-renewal", r -> {
                User u = r.user();
                u.renewalCancelled.add(r.need(idField));
                return null;
            });
            // Switching a plan needs a payment the stand-in cannot take: the user comes back unchanged.
            s.on("POST", "users/" + vendor + "/switch-charge", r -> r.user().login(r.token()));
        }
        s.on("GET", "users/fenvivia/switch-charge", r -> {
            r.user();
            return o("currency", "USD", "categories", r.q("sku"));
        });
    }

    private static User create(BackendServer s, String email, String name) {
        User u = new User(s.newId(), email, name);
        s.users.put(email.toLowerCase(), u);
        for (List<JsonObject> list : List.of(u.folders, u.downloads)) {
            list.add(o("createdAt", u.createdAt, "updatedAt", u.createdAt, "id", s.newId(), "vertical_id", "strength", "user_id", u.id,
                    "title", "General", "chapter", "", "default", true, "section", "", "revision_index", 0, "files", new JsonArray()));
        }
        return u;
    }

    private static JsonObject signIn(BackendServer s, User u) {
        String token = UUID.randomUUID().toString();
        s.tokens.put(token, u);
        return u.login(token);
    }

    private static JsonObject upload(BackendServer s, Req r, String prefix) {
        r.user();
        if (r.fileData == null) throw new BackendServer.Fail(400, "No file in the request");
        String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".jpg";
        String name = prefix + "-" + s.newId() + ext;
        s.uploads.put(name, new BackendServer.Bytes(ext.equals(".png") ? "image/png" : "image/jpeg", r.fileData));
        return o("url", s.url() + "files/" + name);
    }
}
