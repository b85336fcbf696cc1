/*
 * Carries the signed-in user's identity, token, language and subscription state as Gson parses
 * them, with read-only getters and no setters.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.PaidStatus;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server returns it (the same JSON as the current version's
 * data.remote.response.login.LoginResponse).
 */
public class LoginResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("token")
    private String token;
    @SerializedName("is_playlist")
    private boolean isPlaylist;
    /**
     * The JSON key is language_id, so getLanguage returns that value under a shorter name.
     */
    @SerializedName("language_id")
    private String language;
    @SerializedName("is_paid")
    private boolean isPaid;
    /**
     * Missing numbers and flags keep their Java defaults, so an answer without expiry_date gives 0
     * and one without is_paid gives false.
     */
    @SerializedName("expiry_date")
    private long expiryDate;
    /**
     * Unlike the other keys, this one is camelCase, so the annotation must keep that exact
     * spelling.
     */
    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("paid_status")
    private PaidStatus paidStatus;
    /**
     * There is one flag per platform, and each is read independently of isPaid and paidStatus.
     */
    @SerializedName("ios_subscription")
    private boolean iosSubscription;
    @SerializedName("android_subscription")
    private boolean androidSubscription;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public boolean isPlaylist() {
        return isPlaylist;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public PaidStatus getPaidStatus() {
        return paidStatus;
    }

    public boolean isIosSubscription() {
        return iosSubscription;
    }

    public boolean isAndroidSubscription() {
        return androidSubscription;
    }
}
