/*
 * Records the distinct video URLs seen for a rating-side positive experience, and signals once
 * their number reaches the event's videos threshold. After checking that the event exists and is
 * active, it reads or creates a VideoRatingModel record by the experience key inside one
 * transaction. A new record starts with this URL alone; an existing one gains the URL only if no
 * stored entry has an equal value. After the commit it emits a completed Completable when enough
 * distinct URLs are stored, and then closes the realm and completes.
 */
package app.positive.tracking;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.rating.VideoRatingModel;
import air.com.musclemotion.realm.RealmString;

import app.util.AppHelpers;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;

public final class VideoRatingOnSubscribe implements ObservableOnSubscribe<Completable> {

    public final BasePositiveEventsRealisationsManager manager;
    public final PositiveExperience experience;
    public final String videoUrl;

    public VideoRatingOnSubscribe(BasePositiveEventsRealisationsManager manager,
                                  PositiveExperience experience, String videoUrl) {
        this.manager = manager;
        this.experience = experience;
        this.videoUrl = videoUrl;
    }

    @Override
    public final void subscribe(ObservableEmitter<Completable> emitter) throws Exception {
        PositiveEvent positiveEvent = manager.getPositiveEvent(experience.getKey());
        if (positiveEvent == null) {
            AppHelpers.emitErrorMessage("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            AppHelpers.emitErrorMessage("Not active", emitter);
            return;
        }

        Realm realm = AppHelpers.getRefreshedRealm();

        VideoRatingModel model = (VideoRatingModel) AppHelpers.findByExperienceKey(experience, realm.where(VideoRatingModel.class), "key");
        realm.beginTransaction();
        // The wrapper is built inside the transaction and is reused both for the comparison and,
        // when the URL is new, as the stored entry.
        RealmString videoString = new RealmString(videoUrl);
        if (model == null) {
            RealmList<RealmString> list = new RealmList<>();
            list.add(videoString);
            model = new VideoRatingModel(experience.getKey(), 1, list);
            realm.insert(model);
        } else {
            // Comparing stored values with equals keeps each URL once, so replaying a video does
            // not raise the count.
            boolean contains = false;
            for (RealmString video : model.getVideos()) {
                if (video.getValue().equals(videoString.getValue())) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                model.getVideos().add(videoString);
            }
        }
        realm.commitTransaction();

        // With videos 3, the third distinct URL triggers the emit. Any later call then emits too,
        // even for a repeated URL, since the list never shrinks here.
        if (model.getVideos().size() >= positiveEvent.getVideos()) {
            emitter.onNext(Completable.complete());
        }

        AppHelpers.closeRealmAndComplete(realm, emitter);
    }
}
