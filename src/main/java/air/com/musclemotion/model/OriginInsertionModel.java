/*
 * Loads one PartCJ by id from Realm on an io thread and passes a detached copy to the presenter on
 * the main thread. loadSelectedPart builds its chain from getPartFromDataBase, which runs
 * queryPartFromDatabase when subscribed. A missing part becomes an error that is only printed.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.interfaces.model.IOriginInsertionMA;
import air.com.musclemotion.interfaces.presenter.IOriginInsertionPA;
import air.com.musclemotion.realm.RealmHelper;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

public class OriginInsertionModel extends PullToRefreshModel<IOriginInsertionPA.MA>
        implements IOriginInsertionMA {

    public OriginInsertionModel(@NotNull IOriginInsertionPA.MA mediator) {
        super(mediator);
    }

    @Override
    public void loadSelectedPart(String id, Context context) {
        // clear() disposes every subscription held so far, so a load still in flight cannot
        // deliver after this newer request.
        getCompositeSubscription().clear();
        getCompositeSubscription().add(
                getPartFromDataBase(id, context)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlePartLoaded, Throwable::printStackTrace));
    }

    private Observable<PartCJ> getPartFromDataBase(String id, Context context) {
        return Observable.create(realmEmitter -> queryPartFromDatabase(id, context, realmEmitter));
    }

    /**
     * The copy is made before the Realm is closed, because managed objects cannot be read once
     * their Realm closes. After onError, the onComplete that follows is ignored by the emitter.
     */
    static void queryPartFromDatabase(String id, Context context, ObservableEmitter emitter) {
        Realm realm = AppUtils2.openRefreshedRealm();
        PartCJ partCJ = AppUtils2.findFirstEqualTo(realm, PartCJ.class, "id", id);

        if (partCJ == null) {
            emitter.onError(new Throwable(context.getString(R.string.muscle_error)));

        } else {
            emitter.onNext(realm.copyFromRealm(partCJ));
        }
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    void handlePartLoaded(PartCJ partCJ) throws Exception {
       if (getPresenter() != null) {
            getPresenter().partLoaded(partCJ);
        }
    }
}
