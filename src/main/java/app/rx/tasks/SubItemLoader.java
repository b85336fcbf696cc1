/*
 * Finds the SubItem with the given id in a refreshed Realm, emits a detached copy, and completes.
 * When no item matches, it calls AppHelpers.emitErrorMessage with an empty message instead.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.SubItem;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SubItemLoader implements ObservableOnSubscribe<SubItem> {

    public final String id;

    public SubItemLoader(String id) {
        this.id = id;
    }

    @Override
    public final void subscribe(ObservableEmitter<SubItem> e) {
        Realm realm = AppHelpers.getRefreshedRealm();
        SubItem subItem = AppHelpers.findFirstWhere(realm, SubItem.class, "id", id);
        if (subItem != null) {
            e.onNext(realm.copyFromRealm(subItem));
            e.onComplete();
        } else AppHelpers.emitErrorMessage("", e);
    }
}
