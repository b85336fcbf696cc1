/*
 * Replaces the stored news items of one type with a new list and emits that list.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.NewsItem;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class NewsItemsSaver implements ObservableOnSubscribe {
    public final String type;
    public final List<NewsItem> items;

    public NewsItemsSaver(String type, List<NewsItem> items) {
        this.type = type;
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Realm realm = AppHelpers.beginRealmTransaction();
        // Every NewsItem of this type is deleted before the insert, inside one transaction, so
        // items missing from the new list disappear; an empty list leaves that type with no rows,
        // and other types are untouched.
        realm.where(NewsItem.class).equalTo("type", type).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(items);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(items);
        emitter.onComplete();
    }
}
