/*
 * Backs a bottom sheet that lists workouts under a title. loadWorkouts stores the title and passes
 * the workout strings to the model. The loaded list arrives in workoutsLoaded, which keeps it and
 * builds display items on an IO thread through WorkoutBottomSheetItemsSource, then hands them to
 * WorkoutBottomSheetItemsConsumer on the main thread. The stored title and workouts are shared
 * state, read later by getTitleItem and by itemSelected. itemSelected opens the tapped exercise
 * through the play manager.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.WorkoutBottomSheetItemsConsumer;
import app.presenter.helpers.WorkoutBottomSheetItemsSource;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.workout.model.IWorkoutsBottomSheetMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutBottomSheetVA;
import air.com.musclemotion.model.WorkoutBottomSheetModel;
import air.com.musclemotion.utils.ExercisesPlayManager;
import air.com.musclemotion.view.activities.BaseActivity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkoutsBottomSheetPresenter extends BasePresenter implements IWorkoutsBottomSheetPA.MA,
                                                                                                                  IWorkoutsBottomSheetPA.VA {


    /**
     * Filled by the injector() call in the constructor; itemSelected depends on it.
     */
    @Inject
    public ExercisesPlayManager playManager;


    /**
     * Null until loadWorkouts runs, so getTitleItem called earlier builds its item from null.
     */
    public String title;


    /**
     * Null until workoutsLoaded runs; itemSelected and subclasses pass it to the play manager as
     * is.
     */
    public List<WorkoutEntity> workouts;


    public WorkoutsBottomSheetPresenter(@NonNull IWorkoutBottomSheetVA view) {
        super(view);
        // Runs after super(view), so injected fields are ready before any callback reaches this
        // presenter.
        injector().inject(this);
    }


    /**
     * Nothing is built until subscription, so the work runs on whatever scheduler workoutsLoaded
     * chooses.
     */
    private Observable<List> prepareItemsList(List<WorkoutEntity> items) {
        return Observable.create(new WorkoutBottomSheetItemsSource(this, items));
    }


    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new WorkoutBottomSheetModel(this);
    }

    @Override
    public void onViewCreated() {
        // empty
    }

    @Nullable
    public WorkoutBottomSheetItem getTitleItem() {
        return WorkoutBottomSheetItem.createTitleItem(title);
    }


    @Override
    public void itemSelected(WorkoutItemEntity item) {
        // A context is required because it is cast to BaseActivity below; with none the tap is
        // ignored.
        if (getContext() == null) return;
        // Only items of type "exercise" are playable; any other type is ignored.
        if ("exercise".equals(item.getType())) {
            String exerciseId = item.getExerciseId();
            String id = item.getId();
            // Both ids must be non-empty, for example an exercise item with a null exercise id is
            // dropped.
            if (TextUtils.isEmpty(exerciseId) || TextUtils.isEmpty(id)) {
                return;
            }
            playManager.showSelectedExercise(((BaseActivity) getContext()), workouts, item);
        }
    }



    @Override
    public void loadWorkouts(String title, ArrayList<String> workouts) {
        this.title = title;
        // With no model the title is still stored but no load starts.
        if (getModel() != null) {
            ((IWorkoutsBottomSheetMA) getModel()).loadWorkouts(workouts);
        }
    }

    @Override
    public void workoutsLoaded(List<WorkoutEntity> workouts) {
        this.workouts = workouts;
        // Registered with the presenter's composite subscription; items are built on
        // Schedulers.io() and delivered on the main thread.
        getCompositeSubscription().add(prepareItemsList(this.workouts)
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(new WorkoutBottomSheetItemsConsumer(this)));
    }
}
