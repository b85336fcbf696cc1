/*
 * Loads skeletal data for the skeletal actions screen and forwards favorite toggles to a
 * FavoritePresenter. Muscles are read off the main thread and given to the presenter, while the
 * planes of a sub-joint are passed on synchronously. readMusclesFromRealm is a static emitter body
 * that reads every MuscleItemCJ from Realm.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.interfaces.model.ISkeletalActionsMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalActionsPA;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.realm.RealmHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

public class SkeletalActionsModel extends PullToRefreshModel<ISkeletalActionsPA.MA> implements ISkeletalActionsMA {

    /**
     * Volatile, so a reference written on one thread is seen by the io threads; when it is null,
     * changeFavorite ignores the toggle.
     */
    @Nullable
    private volatile FavoritePresenter favoritePresenter;

    public SkeletalActionsModel(ISkeletalActionsPA.MA ma) {
        super(ma);
        injector().inject(this);
        favoritePresenter = new FavoritePresenter(injector());
    }

    @Override
    public void changeFavorite(boolean isFavorite, String id, String title, String description, @NonNull String type) {
        if(favoritePresenter != null) {
            favoritePresenter.changeFavorite(isFavorite, id, title, description, type);
        }
    }

    @Override
    public void loadAllMuscles() {
        // Both subscribe and observe use io, so musclesLoaded is called on a background thread,
        // not the main thread.
        getCompositeSubscription().add(getAllMusclesFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::processMuscles));
    }

    private void processMuscles(List<MuscleItemCJ> data) {
        if(getPresenter()!=null){
            getPresenter().musclesLoaded(data);
        }
    }

    private Observable<List<MuscleItemCJ>> getAllMusclesFromDB() {
        return AppUtils2.observeById(22);
    }

    // emits all muscles copied out of Realm, then completes
    public static void readMusclesFromRealm(final ObservableEmitter emitter) {
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            // copyFromRealm detaches the objects, so the emitted list stays usable after the realm
            // is closed below.
            emitter.onNext(realm.copyFromRealm(realm.where(MuscleItemCJ.class).findAll()));
        } finally {
            // Closing in finally releases the realm even when the query or onNext throws; in that
            // case onComplete is not reached.
            RealmHelper.get().closeRealm(realm);
        }
        emitter.onComplete();
    }

    @Override
    public void loadPlanes(SubJointCJ subJoint) {
        // With no presenter or a null sub-joint, nothing is reported.
        if(getPresenter()!=null && subJoint != null) {
            getPresenter().plansLoaded(subJoint.getPlanes());
        }
    }
}
