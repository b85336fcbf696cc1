// Stand-in for the app's backend: one account and everything it owns (folders, downloads, plans, workouts, clients...).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class User {
    final String id;
    String email;
    String name;
    String passwordMd5;           // null for social-only accounts
    String language = "en";
    String lastName = "";
    String gender = "";
    String picture = "";
    String measuringSystem = "metric";
    String resetCode;
    String paidInfo;              // last PUT users/android/current body
    String androidOrder;          // the store order that made this account paid
    JsonObject paidStatus;        // the paid status that purchase sent
    String googleId;
    String facebookId;
    boolean paid;
    String subscriptionId;        // a web (fenvivia) subscription, set by BackendServer.setWebSubscription
    final long createdAt = System.currentTimeMillis();
    JsonObject onboarding = BackendServer.o("onboardingCompleted", false, "userPersona", "", "userDescription", new JsonArray(),
            "initalClientsNumber", "", "contentPreferences", new JsonArray());
    final List<JsonObject> folders = new ArrayList<>();
    final List<JsonObject> downloads = new ArrayList<>();
    final List<JsonObject> favorites = new ArrayList<>();
    final List<JsonObject> plans = new ArrayList<>();
    final List<JsonObject> workouts = new ArrayList<>();
    final List<JsonObject> items = new ArrayList<>();
    final List<JsonObject> autoloads = new ArrayList<>();
    final List<JsonObject> targets = new ArrayList<>();
    final List<JsonObject> trainees = new ArrayList<>();
    final List<JsonObject> deeplinks = new ArrayList<>();
    final List<String[]> viewed = new ArrayList<>();          // {chapter, itemId, assetId}, newest first
    final Set<String> renewalCancelled = new HashSet<>();

    User(String id, String email, String name) {
        this.id = id;
        this.email = email;
        this.name = name;
    }

    /** The LoginResponse shape; token is left out when null; expiry_date in seconds, as the apps read it. */
    JsonObject login(String token) {
        Map<String, String> traineeIds = new LinkedHashMap<>();
        for (JsonObject t : trainees) traineeIds.put(BackendServer.str(t, "id"), BackendServer.str(t, "name"));
        return BackendServer.o("id", id, "name", name, "email", email, "token", token, "is_playlist", false,
                "language_id", language, "is_paid", paid, "expiry_date", paid ? createdAt / 1000 + 365L * 24 * 3600 : null,
                "is_termsofuse", true, "subscriptionId", subscriptionId,
                "paid_status", paid ? (paidStatus != null ? paidStatus : BackendServer.o("type", "pro", "trainee_limit", 10, "billing", "Yearly")) : null,
                "ios_subscription", false, "accountId", subscriptionId == null ? null : "account-" + id, "measuring_system", measuringSystem,
                "fs_account_id", null, "fs_subscription_id", null, "android_subscription", androidOrder != null,
                "onboardingCompleted", onboarding.get("onboardingCompleted").getAsBoolean(), "lastName", lastName,
                "gender", gender, "picture", picture, "globalId", id, "trainee_ids", traineeIds);
    }
}
