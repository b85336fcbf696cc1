/*
 * Deletes at most one stored Download matching an id and type, and also a section when one is
 * given. The Observable emits one completed Completable only when a record was actually deleted,
 * so a subscriber can tell a removal from a miss by whether onNext arrived. In both cases the
 * realm is closed through RealmHelper before onComplete.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import app.util.AppHelpers;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class DownloadRemover implements ObservableOnSubscribe {
    public final String section;
    public final String id;
    public final String type;

    public DownloadRemover(String section, String id, String type) {
        this.section = section;
        this.id = id;
        this.type = type;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String section = this.section;
        String id = this.id;
        String type = this.type;
        Realm realm = AppHelpers.getRefreshedRealm();
        Download download;
        // Without a section the download is matched by id and type only
        if (TextUtils.isEmpty(section))
            download = (Download) AppHelpers.findFirstByTwo(realm.where(Download.class), "id", id, "type", type);
        else
            download = (Download) AppHelpers.findFirstByTwo(realm.where(Download.class).equalTo("id", id), "type", type, "section", section);

        if (download != null) {
            realm.beginTransaction();
            // deleteFromRealm needs an open write transaction, hence the begin and commit around
            // it.
            download.deleteFromRealm();
            realm.commitTransaction();
            emitter.onNext(Completable.complete());
        }
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}
