/*
 * Edits the sets of one workout item at a time and steps through the workout's items in order.
 * loadData remembers the starting item id and asks the model for the workout. workoutLoaded orders
 * the items off the main thread, picks the starting item and builds the adapter rows: a header,
 * one row per set and an add button. Add and delete change the current item's set list before
 * telling the view. Saving goes through the model, and workoutItemUpdated then moves to the next
 * item or returns to the workout screen. Auto-loads replace the sets of exercise items, either in
 * the in-memory list or across the whole workout, which the model then updates.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.workout.EditExerciseAdapterItem;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IEditSetsMA;
import air.com.musclemotion.interfaces.presenter.IEditSetsPA;
import air.com.musclemotion.interfaces.view.IEditSetsVA;
import air.com.musclemotion.model.EditSetsModel;
import air.com.musclemotion.realm.RealmInteger;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class EditSetsPresenter extends BasePresenter implements IEditSetsPA.MA, IEditSetsPA.VA {

    /**
     * Items in the order WorkoutUtils gives; used to find the start item and the next one. It is
     * null until performWorkoutLoaded runs.
     */
    private List<WorkoutItemEntity> exerciseItems;

    /**
     * Id from loadData, matched against item ids in prepareStartExercise.
     */
    private String startWorkoutItemId;

    private WorkoutEntity workoutEntity;
    /**
     * Item whose sets are on screen. When the start id matched nothing it stays null, so
     * prepareExerciseItem reports an error and the list and save actions return early.
     */
    private WorkoutItemEntity currentWorkoutItemEntity;

    public EditSetsPresenter(@NonNull IEditSetsVA editSetsVA) {
        super(editSetsVA);
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        return new EditSetsModel(this);
    }

    @Override
    public void loadData(String workoutId, String exerciseId) {
        startWorkoutItemId = exerciseId;
        if (getModel() != null) ((IEditSetsMA)getModel()).loadWorkoutEntity(workoutId);
    }

    @Override
    public void workoutLoaded(WorkoutEntity workout) {
        workoutEntity = workout;
        // The ordering runs on the io scheduler and its result is handled on the main thread; the
        // subscription goes into the composite disposable with the others.
        getCompositeDisposable().add(getWorkoutExerciseItems(workout)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::performWorkoutLoaded));
    }

    private Observable<List<WorkoutItemEntity>> getWorkoutExerciseItems(WorkoutEntity workout) {
        // Emits one list and then completes.
        return Observable.create(emitter -> {
            emitter.onNext(WorkoutUtils.prepareOrderedWorkoutExerciseItemsIds(workout));
            emitter.onComplete();
        });
    }

    void performWorkoutLoaded(List<WorkoutItemEntity> workoutItemEntities) throws Exception {
        exerciseItems = workoutItemEntities;
        prepareStartExercise();
    }

    private void prepareStartExercise() {
        // There is no break, so if ids repeat the last match wins; if none match, the current item
        // keeps its previous value.
        for (WorkoutItemEntity item : exerciseItems) {
            if (item.getId().equals(startWorkoutItemId)) {
                currentWorkoutItemEntity = item;
            }
        }
        prepareExerciseItem();
    }

    /**
     * Prepare data for Adapter from WorkoutItemEntity and set to View
     */
    private void prepareExerciseItem() {
        if (currentWorkoutItemEntity == null) {
            onError(new AppError(getContext().getString(R.string.error_workout_not_exist)));
        } else {
            List<EditExerciseAdapterItem> exerciseAdapterItems = new ArrayList<>();
            exerciseAdapterItems.add(EditExerciseAdapterItem.createHeaderItem(currentWorkoutItemEntity));

            // An item with no sets still shows one row named as set 1, and that new set is also
            // added to the item, so the row and the entity point at the same set.
            if (currentWorkoutItemEntity.getSets() == null || currentWorkoutItemEntity.getSets().size() == 0) {
                SetEntity newSetEntity = new SetEntity();
                if (currentWorkoutItemEntity.getSets() == null) {
                    currentWorkoutItemEntity.setSets(new RealmList<>());
                }
                currentWorkoutItemEntity.getSets().add(newSetEntity);
                exerciseAdapterItems.add(EditExerciseAdapterItem
                        .createSetItem(WorkoutUtils.prepareSetName(getContext(), 1), currentWorkoutItemEntity, newSetEntity));
            } else {
                // Set names are 1-based and follow list order; for example, three sets get the
                // names for 1, 2 and 3.
                int setCount = 1;
                for (SetEntity setEntity : currentWorkoutItemEntity.getSets()) {
                    exerciseAdapterItems.add(EditExerciseAdapterItem
                            .createSetItem(WorkoutUtils.prepareSetName(getContext(), setCount), currentWorkoutItemEntity, setEntity));
                    setCount++;
                }
            }
            // The add-button row always comes last, after the header and set rows.
            exerciseAdapterItems.add(EditExerciseAdapterItem.createAddButtonItem());

            if (getView() != null) {
                ((IEditSetsVA)getView()).unlockUi();
                ((IEditSetsVA)getView()).displayEditExerciseAdapterItems(exerciseAdapterItems);
            }
        }
    }


//    List part

    @Override
    public void addNewSet(EditExerciseAdapterItem prevItem, int currentItemPosition) {
        if (currentWorkoutItemEntity == null) return;
        try {
            // The previous set's rest becomes 30 and the new set's becomes 0, so the newest set is
            // the one without rest. A cloned row with no set entity stops here after the previous
            // set has been changed.
            EditExerciseAdapterItem newItem = (EditExerciseAdapterItem) prevItem.clone();
            if (prevItem.getSetEntity() != null) prevItem.getSetEntity().setRest(30);
            if (newItem.getSetEntity() != null) {
                newItem.getSetEntity().setRest(0);
            } else {
                return;
            }
            if (currentWorkoutItemEntity.getSets() != null) {
                currentWorkoutItemEntity.getSets().add(newItem.getSetEntity());
            } else {
                RealmList<SetEntity> realmList = new RealmList<>();
                realmList.add(newItem.getSetEntity());
                currentWorkoutItemEntity.setSets(realmList);
            }

            // The name uses the size after adding; for example, an item with 3 sets gets the name
            // for set 4.
            newItem.setName(WorkoutUtils.prepareSetName(getContext(), currentWorkoutItemEntity.getSets().size()));

            if (getView() != null) ((IEditSetsVA) getView()).displayNewExerciseAdapterItem(newItem, currentItemPosition);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteSet(EditExerciseAdapterItem removedItem, int currentItemPosition) {
        // The set is removed from the entity only when the item, its list and the row's set all
        // exist, but the row is removed from the adapter in every case.
        if (currentWorkoutItemEntity != null && currentWorkoutItemEntity.getSets() != null && removedItem.getSetEntity() != null) {
            currentWorkoutItemEntity.getSets().remove(removedItem.getSetEntity());
        }
        if (getView() != null) ((IEditSetsVA) getView()).removeSetFromAdapter(currentItemPosition);
    }

//    Top actions part

    @Override
    public void onNextExerciseSelected() {
        if (currentWorkoutItemEntity == null) return;
        // The boolean passed to saveSetsChanges comes back as isNext in workoutItemUpdated: true
        // moves on to the next item, false returns to the workout screen.
        if (getView() != null && getModel() != null) {
            ((IEditSetsVA) getView()).showProgressBar();
            ((IEditSetsMA) getModel()).saveSetsChanges(currentWorkoutItemEntity, true);
        }
    }

    @Override
    public void onOptionBackItemSelected() {
        // With no current item there is nothing to save, so the screen goes straight back.
        if (currentWorkoutItemEntity == null) {
            if (getView() != null) {
                ((IEditSetsVA) getView()).goBackToWorkoutScreen();
            }
            return;
        }

        if (getView() != null && getModel() != null) {
            ((IEditSetsVA) getView()).showProgressBar();
            ((IEditSetsMA) getModel()).saveSetsChanges(currentWorkoutItemEntity, false);
        }
    }

    @Override
    public void workoutItemUpdated(boolean isNext) {
        if (isNext) {
            prepareNextExercise();
        } else {
            if (getView() != null) {
                ((IEditSetsVA) getView()).unlockUi();
                ((IEditSetsVA) getView()).goBackToWorkoutScreen();
            }
        }
    }

    private void prepareNextExercise() {
        if (exerciseItems == null || getView() == null) return;
        // If the current item is not in the list, indexOf gives -1 and the next index is 0, the
        // first item. For example, in a list of 5, index 2 leads to 3, while index 4 leads to 5,
        // which is not below 5, so the screen is left.
        int nextItemIndex = exerciseItems.indexOf(currentWorkoutItemEntity) + 1;
//        check for last exercise
        if (nextItemIndex < exerciseItems.size()) {
            currentWorkoutItemEntity = exerciseItems.get(nextItemIndex);
            ((IEditSetsVA)getView()).showProgressView();
            ((IEditSetsVA)getView()).configInitialState();
            prepareExerciseItem();
        } else {
            ((IEditSetsVA)getView()).unlockUi();
            ((IEditSetsVA)getView()).goBackToWorkoutScreen();
        }
    }

//    ExerciseItems change part

    @Override
    public void onActionButtonSelected() {
        if (getView() != null) ((IEditSetsVA)getView()).launchAutoLoadsScreen();
    }

    @Override
    public void workoutItemsChanged(WorkoutEntity workout) {
        // Only the workout reference is replaced; exerciseItems is not rebuilt here.
        workoutEntity = workout;
        if (getView() != null) ((IEditSetsVA) getView()).onBackExercisesList();
    }

//    AutoLoad part

    @Override
    public void loadAutoLoad(int serverId, boolean isFromExerciseItems) {
        // A server id of -1 is ignored: no progress bar and no model call.
        if (serverId == -1) return;
        if (getView() != null) ((IEditSetsVA)getView()).showProgressBar();
        if (getModel() != null) ((IEditSetsMA)getModel()).loadAutoLoad(serverId, isFromExerciseItems);
    }

    @Override
    public void autoLoadLoaded(@NonNull AutoLoadEntity autoLoadEntity, boolean isWorkoutUpdate) {
        // When the whole workout is updated, every exercise item gets the same list instance, and
        // the model then updates the workout. A workout with no items only unlocks the UI.
        if (isWorkoutUpdate) {
            if (workoutEntity.getItems() != null) {
                RealmList<SetEntity> sets = setsOf(autoLoadEntity);

                for (WorkoutItemEntity item : workoutEntity.getItems()) {
                    if ("exercise".equals(item.getType())) item.setSets(sets);
                }

                if (getModel() != null) ((IEditSetsMA)getModel()).updateWorkoutAfterAutoLoadsAdded(workoutEntity);
            } else {
                if (getView() != null) ((IEditSetsVA)getView()).unlockUi();
            }
        } else {
            // Otherwise the sets are applied to the in-memory exerciseItems and the rows are
            // rebuilt.
            autoLoadLoaded(autoLoadEntity);
        }
    }

    /**
     * Applies the auto-load sets to the exercise items and refreshes the list
     * @param autoLoadEntity new autoLoads sets
     */
    public void autoLoadLoaded(@NonNull AutoLoadEntity autoLoadEntity) {
        // The sets are replaced on the io scheduler, then the rows for the current item are
        // rebuilt on the main thread once the Completable finishes.
        getCompositeDisposable().add(setAutoLoads(autoLoadEntity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::prepareExerciseItem));
    }

    private Completable setAutoLoads(AutoLoadEntity autoLoadEntity) {
        return Completable.create(emitter -> performSetAutoLoads(autoLoadEntity, emitter));
    }

    private void performSetAutoLoads(AutoLoadEntity autoLoadEntity, CompletableEmitter completableEmitter) throws Exception {
        // exerciseItems holds the current item too, so the rebuilt list shows the new sets when
        // that item is an exercise. Each exercise item gets its own list of sets.
        for (WorkoutItemEntity item : exerciseItems) {
            if ("exercise".equals(item.getType())) item.setSets(setsOf(autoLoadEntity));
        }

        // Completes once, after all items have been changed, so the rows are rebuilt a single
        // time.
        completableEmitter.onComplete();
    }

    /**
     * A new list of the auto-load's sets: loads decide how many sets there are and give each set
     * its reps. With 4 loads and 2 rests, sets 3 and 4 keep the default rest.
     */
    private static RealmList<SetEntity> setsOf(AutoLoadEntity autoLoadEntity) {
        RealmList<SetEntity> sets = new RealmList<>();
        RealmList<RealmInteger> loads = autoLoadEntity.getLoads();
        RealmList<RealmInteger> rests = autoLoadEntity.getRests();

        // Null loads give an empty list. Rests past the number of loads are unused; for example, 2
        // loads and 3 rests leave the third rest out.
        if (loads != null) {
            int restCount = rests != null ? rests.size() : 0;
            for (int i = 0; i < loads.size(); i++) {
                RealmInteger load = loads.get(i);
                SetEntity setEntity = new SetEntity();
                setEntity.setReps(load.getValue());
                if (i < restCount) setEntity.setRest(rests.get(i).getValue());
                sets.add(setEntity);
            }
        }
        return sets;
    }

    @Override
    public boolean getIsNotFistEntered() {
        // Returns false when there is no model.
        return getModel() != null && ((IEditSetsMA) getModel()).getIsNotFistEnter();
    }

    @Override
    public void setIsNotFistEntered() {
        if (getModel() != null) ((IEditSetsMA) getModel()).isNotFistEnter();
    }

}
