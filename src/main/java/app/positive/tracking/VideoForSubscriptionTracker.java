/*
 * Collects distinct video names for one subscription experience and emits the event's option id
 * once enough have been seen. subscribe requires an active subscription PositiveEvent with a
 * non-empty option id and reports an error otherwise. It then adds the given name to the
 * VideoForSubscriptionModel list for the experience key unless the name is already present,
 * creating the model on first use. The list size is checked against the threshold after the
 * commit, and the Realm is closed before completion.
 */
package app.positive.tracking;

import air.com.musclemotion.common.tracking.BasePositiveEventsManager;
import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.subscription.VideoForSubscriptionModel;
import air.com.musclemotion.realm.RealmString;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;

import outline.OutlineSupport;

public final class VideoForSubscriptionTracker implements ObservableOnSubscribe<Object> {

    public final BasePositiveEventsRealisationsManager realisationsManager;

    public final PositiveExperience experience;

    public final String video;

    public VideoForSubscriptionTracker(BasePositiveEventsRealisationsManager realisationsManager,
                                       PositiveExperience experience, String video) {
        this.realisationsManager = realisationsManager;
        this.experience = experience;
        this.video = video;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        BasePositiveEventsManager manager = realisationsManager;
        PositiveExperience experience = VideoForSubscriptionTracker.this.experience;
        String video = VideoForSubscriptionTracker.this.video;

        PositiveEvent positiveEvent = manager.getPositiveSubscriptionEvent(experience.getKey());
        if (positiveEvent == null) {
            OutlineSupport.emitError("positiveEvent == null", e);
            return;
        } else if (!positiveEvent.active) {
            OutlineSupport.emitError("Not active", e);
            return;
        } else if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            OutlineSupport.emitError("Option id == null or empty", e);
            return;
        }

        Realm realm = OutlineSupport.openRealm();
        VideoForSubscriptionModel model = (VideoForSubscriptionModel) OutlineSupport.findFirstByKey(experience,
                realm.where(VideoForSubscriptionModel.class), "key");

        realm.beginTransaction();
        RealmString rms = new RealmString(video);
        if (model != null) {
            boolean contains = false;
            RealmList<RealmString> list = model.getVideos();

            // Duplicate names are skipped, so the list size equals the number of distinct videos
            // seen since SubscriptionConfigUpdater last deleted these models.
            for (RealmString item : list) {
                if (item.getValue().equals(rms.getValue())) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                list.add(rms);
            }
        } else {
            RealmList<RealmString> list = new RealmList<>();
            list.add(rms);
            // The new model gets 1 as its second argument while its list also starts with one
            // entry; the threshold check below reads only the list size.
            model = new VideoForSubscriptionModel(experience.getKey(), 1, list);
            realm.insert(model);
        }
        realm.commitTransaction();

        // Example: with getVideos() == 2, watching A emits nothing, watching A again still emits
        // nothing, and watching B emits the option id. Later calls keep emitting while the list
        // holds two or more names.
        if (model.getVideos().size() >= positiveEvent.getVideos()) {
            e.onNext(positiveEvent.getOptionId());
        }
        OutlineSupport.closeRealmAndComplete(realm, e);
    }
}
