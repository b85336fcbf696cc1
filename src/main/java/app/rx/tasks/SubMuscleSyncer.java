/*
 * Stores the SubMuscleCJ from a response with its sync time and language, then finds an ActionCJ
 * that holds a video with the given id and emits a detached copy of it.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.model.BaseFavoriteVideoModel;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SubMuscleSyncer
    implements ObservableOnSubscribe<ActionCJ> {

  public final BaseFavoriteVideoModel model;
  public final SubMuscleEntity entity;
  public final String videoId;

  public SubMuscleSyncer(final BaseFavoriteVideoModel model,
                         final SubMuscleEntity entity, final String videoId) {
    this.model = model;
    this.entity = entity;
    this.videoId = videoId;
  }

  @Override
  public void subscribe(final ObservableEmitter<ActionCJ> emitter) {
    final String videoId = this.videoId;
    final Realm realm = RealmHelper.get().getRealm();
    realm.beginTransaction();
    final SubMuscleCJ subMuscle = this.entity.getSubMuscleCJ();
    // lastSync comes from the response's current timestamp and language from the model's
    // dataManager; both are set inside the transaction before insertOrUpdate writes the row.
    subMuscle.setLastSync(this.entity.getCurrentTimestamp());
    subMuscle.setLanguage(this.model.dataManager.getLanguage());
    realm.insertOrUpdate(subMuscle);
    realm.commitTransaction();
    // The path videos.id matches an action if any video in its list has this id; only the first
    // such action is taken.
    final ActionCJ found = realm.where(ActionCJ.class)
                                 .equalTo("videos.id", videoId)
                                 .findFirst();
    // Copying before closeRealm detaches the action from the Realm; with no match the value stays
    // null.
    final ActionCJ action = found != null ? realm.copyFromRealm(found) : null;
    RealmHelper.get().closeRealm(realm);
    if (action != null) {
      emitter.onNext(action);
    } else {
      // With no matching action an error with an empty message is emitted, and onComplete below is
      // still called.
      AppHelpers.emitErrorMessage("", emitter);
    }
    emitter.onComplete();
  }
}
