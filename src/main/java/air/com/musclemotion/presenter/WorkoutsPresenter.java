/*
 * Presenter for a workouts fragment that turns stored calendar items into a map from each day to
 * that day's workout ids. createWorkoutsObservable wraps collectWorkoutIds in an Observable, so
 * the list is walked only when something subscribes, and again for each subscriber. The model is a
 * WorkoutsModel built with this presenter, and the view-created and clear-selection hooks do
 * nothing here.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.model.IWorkoutsFragmentMA;
import air.com.musclemotion.interfaces.presenter.IWorkoutsFragmentPA;
import air.com.musclemotion.interfaces.view.IWorkoutsFragmentVA;
import air.com.musclemotion.model.WorkoutsModel;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkoutsPresenter<VA extends IWorkoutsFragmentVA> extends BaseWorkoutsPresenter<VA, IWorkoutsFragmentMA, Integer>
        implements IWorkoutsFragmentPA.VA, IWorkoutsFragmentPA.MA {

    public WorkoutsPresenter(@NonNull VA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IWorkoutsFragmentMA createModelInstance() {
        // A new model is built on each call and given this presenter.
        return new WorkoutsModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void clearSelection() {
    }

    @Override
    public final Observable createWorkoutsObservable(String startDate, RealmList calendarItemEntities) {
        // Observable.create defers the work until subscription time and runs it on whatever
        // scheduler the subscriber uses.
        return Observable.create(emitter -> collectWorkoutIds(calendarItemEntities, emitter));
    }

    // Maps each calendar day to a copy of its workout ids and emits the map once.
    public static void collectWorkoutIds(RealmList calendarItemEntities, ObservableEmitter emitter) {
        // Example: entities for day D1 with ids [a, b] and day D2 with [] give {D1=[a, b], D2=[]},
        // and an empty RealmList gives an empty map. If two entities share a day, put replaces the
        // earlier list, so the last one wins.
        HashMap workoutIdsMap = new HashMap<>();
        for (CalendarItemEntity entity : (RealmList<CalendarItemEntity>) calendarItemEntities) {
            // The new ArrayList copies the ids, so map values are plain lists rather than the
            // entity's own list; a null id list would make this constructor throw a
            // NullPointerException.
            workoutIdsMap.put(entity.getDay(), new ArrayList<>(entity.getWorkoutIds()));
        }
        // The map is emitted exactly once and the stream then completes, so each subscriber gets a
        // single item.
        emitter.onNext(workoutIdsMap);
        emitter.onComplete();
    }
}
