/*
 * Loads workouts for a list of calendar items through an observable that each subclass builds. The
 * observable runs on the io scheduler, and its results arrive on the main thread at a
 * WorkoutsLoadedConsumer given this presenter. workoutsLoaded unlocks the UI and shows either the
 * list or an empty view. The id of a chosen workout is kept in a public field.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.WorkoutsLoadedConsumer;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IBaseWorkoutsFragmentMA;
import air.com.musclemotion.interfaces.workout.presenter.IBaseWorkoutsFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutsFragmentVA;
import air.com.musclemotion.realm.RealmString;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;

public abstract class BaseWorkoutsPresenter<VA extends IBaseWorkoutsFragmentVA, M extends IBaseWorkoutsFragmentMA<T>, T>
        extends BasePresenter<VA, M>
        implements IBaseWorkoutsFragmentPA.VA, IBaseWorkoutsFragmentPA.MA {
    @Nullable
    public String selectedWorkoutId;

    public BaseWorkoutsPresenter(@NonNull VA workoutViewA) {
        super(workoutViewA);
    }

    public abstract Observable<HashMap<T, List<RealmString>>> createWorkoutsObservable(String language, RealmList<CalendarItemEntity> items);

    @Nullable
    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void loadWorkouts(String language, @Nullable RealmList<CalendarItemEntity> items) {
        // Null or empty items skip the observable entirely and show the empty view at once.
        if (items == null || items.size() == 0) {
            if (getView() != null) {
                getView().unlockUi();
                getView().showEmptyView();
            }
            return;
        }

        Disposable disposable = createWorkoutsObservable(language, items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WorkoutsLoadedConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed load only unlocks the UI and shows no error.
                        if (getView() != null) {
                            getView().unlockUi();
                        }
                    }
                });
        // Registering the subscription lets onDestroy cancel a load still in flight.
        getCompositeSubscription().add(disposable);
    }

    @Override
    public void saveSelectedWorkoutId(String id) {
        selectedWorkoutId = id;
    }

    @Override
    public void workoutsLoaded(List<WorkoutEntity> data) {
        if (getView() != null) {
            getView().unlockUi();
            // An empty list gets the same empty view as empty input; data itself must not be null.
            if (data.size() == 0) {
                getView().showEmptyView();
            } else {
                getView().displayWorkouts(data);
            }
        }
    }
}
