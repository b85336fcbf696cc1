/*
 * Records which distinct videos were opened and how often a watched flag was passed for a
 * subscription experience, and emits the event's option id when three conditions all hold. The
 * event must be present and active, a first-launch date must be stored in shared preferences under
 * "sp_first_launch_date", and the option id must be non-empty. Otherwise the stream ends with an
 * error before Realm is touched. The video list and watch counter live in a
 * DaysAfterFirstLaunchModel record that is created or updated in one transaction. They are then
 * checked together with the days elapsed since first launch.
 */
package app.positive.tracking;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel;
import air.com.musclemotion.realm.RealmString;

import android.text.TextUtils;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;

public final class DaysAfterFirstLaunchOnSubscribe implements ObservableOnSubscribe<String> {

    public final BasePositiveEventsRealisationsManager manager;
    public final PositiveExperience experience;
    public final String videoUrl;
    public final boolean watchedVideo;

    public DaysAfterFirstLaunchOnSubscribe(BasePositiveEventsRealisationsManager manager,
                                           PositiveExperience experience, String videoUrl, boolean watchedVideo) {
        this.manager = manager;
        this.experience = experience;
        this.videoUrl = videoUrl;
        this.watchedVideo = watchedVideo;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) throws Exception {
        PositiveEvent positiveEvent = manager.getPositiveSubscriptionEvent(experience.getKey());
        if (positiveEvent == null) {
            AppHelpers.emitErrorMessage("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            AppHelpers.emitErrorMessage("Not active", emitter);
            return;
        }

        // The first-launch date is read as a string; a null or empty value stops here with an
        // error.
        String firstLaunch = manager.sharedPreferences.getString("sp_first_launch_date", null);
        if (TextUtils.isEmpty(firstLaunch)) {
            AppHelpers.emitErrorMessage("firstLaunch == 0", emitter);
            return;
        }

        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            AppHelpers.emitErrorMessage("Option id == null or empty", emitter);
            return;
        }

        Realm realm = AppHelpers.getRefreshedRealm();
        DaysAfterFirstLaunchModel model = (DaysAfterFirstLaunchModel) AppHelpers.findByExperienceKey(experience, realm.where(DaysAfterFirstLaunchModel.class), "key");
        realm.beginTransaction();
        if (model == null) {
            // A new record holds the URL only when one is given, and its watch counter starts at 1
            // if this call reports a watch, otherwise 0.
            RealmList<RealmString> videos = new RealmList<>();
            if (!TextUtils.isEmpty(videoUrl)) {
                videos.add(new RealmString(videoUrl));
            }
            model = new DaysAfterFirstLaunchModel(experience.getKey(), watchedVideo ? 1 : 0, videos);
            realm.insert(model);
        } else {
            // The linear scan compares stored values with equals, so the same URL is stored at
            // most once no matter how often it is passed.
            if (!TextUtils.isEmpty(videoUrl)) {
                boolean contains = false;
                for (RealmString video : model.getVideos()) {
                    if (video.getValue().equals(videoUrl)) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    model.getVideos().add(new RealmString(videoUrl));
                }
            }
            // Each call with watchedVideo true adds one to the counter, even for a URL already in
            // the list.
            if (watchedVideo) {
                model.setPricingMenuWatch(model.getPricingMenuWatch() + 1);
            }
        }
        realm.commitTransaction();
        // The option id is emitted only on calls where watchedVideo is false. The days and video
        // checks are strict while the watch check is not: with days 3, videos 2 and
        // pricingMenuWatch 1, it needs a difference of 4 or more, at least 3 distinct videos and a
        // counter of at least 1.
        if (!watchedVideo && manager.daysDifference(firstLaunch) > positiveEvent.getDays()
                && model.getVideos().size() > positiveEvent.getVideos()
                && model.getPricingMenuWatch() >= positiveEvent.getPricingMenuWatch()) {
            emitter.onNext(positiveEvent.getOptionId());
        }
        AppHelpers.closeRealmAndComplete(realm, emitter);
    }
}
