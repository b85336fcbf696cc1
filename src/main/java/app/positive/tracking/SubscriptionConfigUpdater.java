/*
 * Increments a close counter on the SubscriptionConfig under key "key" and stamps the current time
 * on it, creating the config with count 1 when absent. It then deletes every stored record of five
 * subscription tracking model classes, all in one Realm transaction. Afterwards the Realm is
 * closed and the Observable completes without emitting.
 */
package app.positive.tracking;

import air.com.musclemotion.entities.SubscriptionConfig;
import air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel;
import air.com.musclemotion.entities.subscription.DailyLaunchesSubModel;
import air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel;
import air.com.musclemotion.entities.subscription.SubscriptionTrackingModel;
import air.com.musclemotion.entities.subscription.VideoForSubscriptionModel;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import outline.OutlineSupport;

public final class SubscriptionConfigUpdater implements ObservableOnSubscribe<Object> {

    public final static SubscriptionConfigUpdater instance = new SubscriptionConfigUpdater();

    @Override
    public void subscribe(ObservableEmitter<Object> e) {
        Realm realm = OutlineSupport.openRealm();
        final SubscriptionConfig model = (SubscriptionConfig) OutlineSupport.findFirstEqualTo(realm,
                SubscriptionConfig.class, "key", "key");

        realm.beginTransaction();
        if (model == null) {
            realm.insert(new SubscriptionConfig(1, System.currentTimeMillis()));
        } else {
            model.setCloseCount(model.getCloseCount() + 1);
            model.setLastClosedTime(System.currentTimeMillis());
        }
        // These deletions share a transaction with the config update, so both are committed
        // together. The next PositiveSubscriptionEventTracker or VideoForSubscriptionTracker call
        // then starts from a fresh model.
        realm.delete(SubscriptionTrackingModel.class);
        realm.delete(DailyLaunchesSubModel.class);
        realm.delete(VideoForSubscriptionModel.class);
        realm.delete(DaysAfterFirstLaunchModel.class);
        realm.delete(DailyLaunchesAndPricingWatchModel.class);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        e.onComplete();
    }
}
