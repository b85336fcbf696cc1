/*
 * Observable source that deletes the stored FavoriteItem matching a chapter, section, item id and
 * video id from Realm. It then emits true and completes.
 */
package app.actions;

import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class RemoveFavoriteOnSubscribe implements ObservableOnSubscribe {
    public final String chapter;
    public final String section;
    public final String itemId;
    public final String videoId;

    public RemoveFavoriteOnSubscribe(String chapter, String section, String itemId, String videoId) {
        this.chapter = chapter;
        this.section = section;
        this.itemId = itemId;
        this.videoId = videoId;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        String emptySection = "";
        Realm refreshedRealm = AppHelpers.getRefreshedRealm();
        // A null section is matched as emptySection. itemId and videoId are passed with their
        // field names to AppHelpers.findFirstByTwo.
        FavoriteItem favoriteItem = (FavoriteItem) AppHelpers.findFirstByTwo(refreshedRealm.where(FavoriteItem.class).equalTo("chapter", chapter).equalTo("section", section != null ? section : emptySection), "itemId", itemId, "videoId", videoId);
        if (favoriteItem != null) {
            // Realm allows deletion only inside a write transaction, which is committed right
            // after the delete.
            refreshedRealm.beginTransaction();
            favoriteItem.deleteFromRealm();
            refreshedRealm.commitTransaction();
            RealmHelper.get().closeRealm(refreshedRealm);
        }
        // True is emitted whether or not a matching item existed.
        observableEmitter.onNext(Boolean.valueOf(true));
        observableEmitter.onComplete();
    }
}
