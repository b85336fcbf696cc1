/*
 * Saves the server's per-endpoint update markers from one ServerUpdateData into Realm. subscribe
 * writes one ServerUpdate per endpoint path with insertOrUpdate, inside the transaction that
 * openRealmInTransaction leaves open. It then commits, closes the Realm, emits one completed
 * Completable and completes. These ServerUpdate records are among those RealmClearer keeps when it
 * wipes the database.
 */
package app.rx.sync;

import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import outline.OutlineSupport;

public final class ServerUpdateSaver implements ObservableOnSubscribe<Completable> {

    public final ServerUpdateData data;

    public ServerUpdateSaver(ServerUpdateData data) {
        this.data = data;
    }

    @Override
    public void subscribe(ObservableEmitter<Completable> emitter) {
        ServerUpdateData serverUpdate = data;
        Realm realm = OutlineSupport.openRealmInTransaction();
        // insertOrUpdate replaces any record with the same primary key, so repeated syncs
        // overwrite the existing markers instead of adding more.
        realm.insertOrUpdate(new ServerUpdate("books", serverUpdate.getBooks()));

        realm.insertOrUpdate(new ServerUpdate("muscular/assets", serverUpdate.getMuscularAssets()));
        realm.insertOrUpdate(new ServerUpdate("muscular/submuscles", serverUpdate.getMuscularSubmuscles()));
        // The {id} template path takes the same submuscles value as the list path, so both are
        // tracked with one marker value.
        realm.insertOrUpdate(new ServerUpdate("muscular/submuscles/{id}", serverUpdate.getMuscularSubmuscles()));
        realm.insertOrUpdate(new ServerUpdate("skeletal/assets", serverUpdate.getSkeletalAssets()));
        realm.insertOrUpdate(new ServerUpdate("skeletal/bones", serverUpdate.getSkeletalBones()));
        realm.insertOrUpdate(new ServerUpdate("skeletal/subjoints", serverUpdate.getSkeletalSubjoints()));

        realm.insertOrUpdate(new ServerUpdate("video_with_details/body_parts", serverUpdate.getVideoWithDetailsBody_parts()));
        realm.insertOrUpdate(new ServerUpdate("video_with_details/exercises", serverUpdate.getVideoWithDetailsExercises()));
        realm.insertOrUpdate(new ServerUpdate("video_with_details/muscles", serverUpdate.getVideoWithDetailsMuscles()));
        realm.insertOrUpdate(new ServerUpdate("video_with_details/filters", serverUpdate.getVideoWithDetailsFilters()));

        realm.insertOrUpdate(new ServerUpdate("just_video_index/categories", serverUpdate.getJustVideoIndexCategories()));
        realm.insertOrUpdate(new ServerUpdate("just_video_index/subcategories", serverUpdate.getJustVideoIndexSubcategories()));
        realm.insertOrUpdate(new ServerUpdate("just_video_index/items", serverUpdate.getJustVideoIndexItems()));

        // Both news paths store the same getNews() value.
        realm.insertOrUpdate(new ServerUpdate("news/new", serverUpdate.getNews()));
        realm.insertOrUpdate(new ServerUpdate("news/popular", serverUpdate.getNews()));

        realm.insertOrUpdate(new ServerUpdate("programs/categories", serverUpdate.getProgramCategories()));

        realm.insertOrUpdate(new ServerUpdate("programs/items", serverUpdate.getProgramCategoryItems()));
        realm.insertOrUpdate(new ServerUpdate("programs/videos", serverUpdate.getProgramVideos()));

        // The commit comes before the emit, so the markers are already saved when subscribers
        // receive the Completable.
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);

        // A completed Completable is the single item emitted, which gives callers something to
        // chain on after the save.
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }
}
