/*
 * Stores a sub-joint from a server response in Realm, stamped with the response timestamp and the
 * current language. It then looks up the action plane whose videos contain the given video id and
 * emits a detached copy of it. When no action plane matches, AppHelpers.emitErrorMessage is called
 * on the emitter instead of emitting a value.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.model.BaseFavoriteVideoModel;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SubJointSaveEmitter implements ObservableOnSubscribe<ActionPlaneCJ> {
    public final BaseFavoriteVideoModel model;
    public final SubJointsResponse response;
    public final String videoId;

    public SubJointSaveEmitter(BaseFavoriteVideoModel model, SubJointsResponse response, String videoId) {
        this.model = model;
        this.response = response;
        this.videoId = videoId;
    }

    @Override
    public void subscribe(ObservableEmitter<ActionPlaneCJ> emitter) {
        BaseFavoriteVideoModel model = this.model;
        SubJointsResponse response = this.response;
        String videoId = this.videoId;
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        SubJointCJ subJoint = response.getSubJoint();
        // lastSync and language are set before insertOrUpdate so that they are stored with the
        // object.
        subJoint.setLastSync(response.getCurrentTimestamp());
        subJoint.setLanguage(model.dataManager.getLanguage());
        realm.insertOrUpdate(subJoint);
        realm.commitTransaction();
        ActionPlaneCJ found = realm.where(ActionPlaneCJ.class).equalTo("videos.id", videoId).findFirst();
        // Copied out of Realm because the instance is closed before the value is emitted.
        ActionPlaneCJ actual = found != null ? realm.copyFromRealm(found) : null;
        RealmHelper.get().closeRealm(realm);
        if (actual != null) {
            emitter.onNext(actual);
        } else {
            AppHelpers.emitErrorMessage("", emitter);
        }
        emitter.onComplete();
    }
}
