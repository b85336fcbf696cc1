/*
 * Copies subscription details from a successful login response into the BuyNowModel's shared
 * preferences: the expiry date, the paid status serialized as JSON with Gson, and an iOS
 * subscription flag. The Completable completes after this optional write.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.model.BuyNowModel;

import com.google.gson.Gson;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import retrofit2.Response;

public final class SubscriptionSaver implements CompletableOnSubscribe {
    public final BuyNowModel model;
    public final Response<LoginResponse> response;

    public SubscriptionSaver(BuyNowModel model, Response<LoginResponse> response) {
        this.model = model;
        this.response = response;
    }

    @Override
    public void subscribe(CompletableEmitter completableEmitter) {
        // A null or unsuccessful response skips the write entirely and leaves earlier stored
        // values as they were.
        if (response != null && response.isSuccessful()) {
            LoginResponse body = response.body();
            long expiryDate = body.getExpiryDate();
            // A missing paid status gives null. SharedPreferences treats putString with null as
            // removing the key.
            String paidStatus = body.getPaidStatus() != null ? new Gson().toJson(body.getPaidStatus()) : null;
            model.preferences.edit().putLong("sp_expiration_date", expiryDate).putString("sp_paid_status", paidStatus)
                    .putBoolean("sp_ios_subscription", body.isIosSubscription()).apply();
        }
        completableEmitter.onComplete();
    }
}
