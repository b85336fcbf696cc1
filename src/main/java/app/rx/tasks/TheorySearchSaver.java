/*
 * Saves theory search results. It stamps the given section on each item, writes all items to Realm
 * in one transaction, closes that Realm, then emits the same list and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.TheorySearchItem;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class TheorySearchSaver implements ObservableOnSubscribe<List<TheorySearchItem>> {

    private final String section;
    private final List<TheorySearchItem> items;

    public TheorySearchSaver(String section, List<TheorySearchItem> items) {
        this.section = section;
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter<List<TheorySearchItem>> emitter) {
        final String section = this.section;
        final List<TheorySearchItem> items = this.items;
        // A null or empty section leaves each item's own section untouched and just saves the
        // items as they are.
        if (!TextUtils.isEmpty(section)) {
            for (TheorySearchItem item : items) {
                item.setSection(section);
            }
        }
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // insertOrUpdate copies the data into Realm and does not make the passed objects managed.
        // The list emitted below is the caller's own objects, now carrying the section.
        realm.insertOrUpdate(items);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(items);
        emitter.onComplete();
    }
}
