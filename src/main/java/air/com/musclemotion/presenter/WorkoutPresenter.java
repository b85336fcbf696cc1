/*
 * Drives a workout editing screen: it keeps the loaded workout entity plus the plan and workout
 * ids, turns selection changes and action-button events from the view into dialogs on the view or
 * write requests to the model, and redraws when the model reports back. Workout data comes in
 * through workoutLoaded, workoutItemsChanged and workoutUpdated, each of which replaces the held
 * workoutEntity; showItems then builds adapter items on an io thread and hands them to the view on
 * the main thread. Selection changes pass through checkBoxStateChanged, which sets item
 * editability and the action-button state, and button presses pass through
 * makeActionWithWorkoutItems into the edit, delete, ungroup or grouping flows. setIds has to run
 * before loadWorkout, which does nothing without a workout id. Most write requests show a progress
 * bar first, and unlockUi is called later from showItems or workoutUpdated.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IWorkoutMA;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutVA;
import air.com.musclemotion.model.WorkoutModel;
import air.com.musclemotion.realm.RealmInteger;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as both the model-side and the view-side callback target; the view and model are reached
 * only through getView() and getModel() from BasePresenter, and nearly every use is guarded by a
 * null check, so calls made while either is absent are silently skipped.
 */
public class WorkoutPresenter extends BasePresenter implements IWorkoutPA.MA, IWorkoutPA.VA {

    /**
     * The workout currently shown, replaced on every model callback that carries a workout; null
     * until the first one, and handlers such as updateRestItem, autoLoadLoaded and
     * updateCircuitStepEmit read it without a check, so they require a workout to have been
     * delivered.
     */
    private WorkoutEntity workoutEntity;
    /**
     * Set only by setIds and passed to the view when the flow leaves for the plan screen.
     */
    private String planId;
    /**
     * Set only by setIds; used to load the workout, to open the exercise edit screen and in model
     * calls tied to this workout.
     */
    private String workoutId;


    /**
     * The view actions handed to BasePresenter are what getView() later returns, cast to
     * IWorkoutVA throughout.
     */
    public WorkoutPresenter(@NonNull IWorkoutVA viewActions) {
        super(viewActions);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        // The model is created with this presenter so that it can report results back through the
        // IWorkoutPA.MA methods below.
        return new WorkoutModel(this);
    }


    /**
     * No setup happens here; loading is started separately through loadWorkout once setIds has
     * supplied the ids.
     */
    @Override
    public void onViewCreated() {

    }

    /**
     * Passes the current workout id to the model; shared by goToAutoLoads and maybeLaterSelected,
     * which both call it right after saving the don't-show-again choice.
     */
    private void addWorkoutToAlreadyAddedExercise() {
        if (getModel() != null) {
            ((IWorkoutMA) getModel()).addWorkoutToAlreadyAddedExercise(workoutId);
        }
    }

    private Observable<Boolean> allExercisesSetsDefined() {
        // Nothing runs until subscription, so the check executes on the io scheduler chosen in
        // checkAllExercisesSetsDefined.
        return Observable.create(this::allExercisesSetsDefinedEmit);
    }

    /**
     * Second step of the go-to-plan flow: when every exercise has at least one set the plan screen
     * opens, otherwise the view shows the no-sets dialog, whose confirmation arrives as
     * confirmedWorkoutWithoutSets. On any error, for instance no workout loaded yet, the error is
     * logged and the plan screen opens anyway, so a failed check does not stop navigation.
     */
    private void checkAllExercisesSetsDefined() {
        getCompositeDisposable().add(allExercisesSetsDefined()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allSetsDefined -> {
                            if (allSetsDefined) {
                                launchPlanScreen();
                            } else if (getView() != null) {
                                ((IWorkoutVA) getView()).launchWorkoutWithoutSetsDialog();
                            }
                        },
                        throwable -> {
                            Logger.e("WorkoutPresenter", "checkAllExercisesSetsDefined()", throwable);
                            launchPlanScreen();
                        }));
    }

    /**
     * First step of the go-to-plan flow: with at least one exercise it moves on to the sets check;
     * with none the view shows the empty-workout dialog, whose confirmation goes straight to the
     * plan screen without a sets check. An error here falls through to the sets check instead of
     * stopping.
     */
    private void checkWorkoutHasExercises() {
        getCompositeDisposable().add(hasWorkoutExercises()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasExercises -> {
                            if (hasExercises) {
                                checkAllExercisesSetsDefined();
                            } else if (getView() != null) {
                                ((IWorkoutVA) getView()).showEmptyWorkoutDialog();
                            }
                        },
                        throwable -> checkAllExercisesSetsDefined()));
    }


    /**
     * Find rest items and remove them from adapter items list
     *
     * @param adapterItems - collection of adapter items
     * @return true if at least one rest item was removed
     */
    private boolean containsRest(List<WorkoutItemsAdapter.WorkoutAdapterItem> adapterItems) {
        // The caller passes a copy of the selection, so removal only changes that copy; for
        // example [exercise, rest, text] becomes [exercise, text] and true is returned, while a
        // list without rests is left as is and false is returned.
        Iterator<WorkoutItemsAdapter.WorkoutAdapterItem> iterator = adapterItems.iterator();
        boolean containsRest = false;
        while (iterator.hasNext()) {
            WorkoutItemsAdapter.WorkoutAdapterItem item = iterator.next();
            if (item.isRest()) {
                iterator.remove();
                containsRest = true;
            }
        }
        return containsRest;
    }

    /**
     * Routes by selection size: one item goes to deleteWorkoutSingleItem, which can expand a group
     * header into its members, and two or more go to deleteMultipleWorkoutItems; no model call is
     * made here, only confirmation dialogs are requested from the view.
     */
    private void delete(List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutAdapterItems,
                        List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItems) {
        if (selectedItems.size() == 0) {
            // Nothing selected
            return;
        }
        if (selectedItems.size() == 1) {
            WorkoutItemsAdapter.WorkoutAdapterItem item = selectedItems.get(0);
            deleteWorkoutSingleItem(item, workoutAdapterItems);
        }
        // Multiple items selected
        else {
            deleteMultipleWorkoutItems(workoutAdapterItems, selectedItems);
        }
    }

    /**
     * Works out which concrete items the selection stands for, then opens either the type-specific
     * single-item dialog or one multi-delete dialog with their ids; headers themselves never enter
     * the delete list, only the items they contain. When nothing is collected, for example a
     * selection of grouped items alone with no header, rest or outside item, no dialog is shown.
     */
    private void deleteMultipleWorkoutItems(List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutAdapterItems,
                                            List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItems) {
        if (getView() == null) {
            return;
        }
        // STEP 1. Collect params to understand how we should handle all selected items before deleting
        int groupCount = 0, restCount = 0, textOrExerciseOutOfGroupCount = 0;
        // Only text or exercise items outside a group and rest items anywhere are counted; grouped
        // text or exercise items leave every counter unchanged, and headers of types 3 and 4 count
        // as groups.
        for (WorkoutItemsAdapter.WorkoutAdapterItem adapterItem : selectedItems) {
            switch (adapterItem.getType()) {
                // Rest, text or exercise item
                case 2:
                    if (adapterItem.getWorkoutItemEntity() != null) {
                        // Collect different type params
                        switch (adapterItem.getWorkoutItemEntity().getType()) {
                            case "text":
                            case "exercise":
                                if (!adapterItem.isInGroup()) {
                                    textOrExerciseOutOfGroupCount++;
                                }
                                break;
                            case "rest":
                                restCount++;
                                break;
                        }
                    }
                    break;
                // Superset or circuit header
                case 3:
                case 4:
                    groupCount++;
                    break;
            }
        }
        // STEP 2. Collect all adapter items for future deleting. Need to know it to make correct decision what to do
        List<WorkoutItemsAdapter.WorkoutAdapterItem> itemsToDelete = new ArrayList<>();
        // If several groups, rest or items out of a group were selected, collect the selected items together with
        // all items inside selected groups
        if (groupCount > 1 || restCount > 0 || textOrExerciseOutOfGroupCount > 0) {
            boolean afterHeader = false;
            // Worked example with list [H, a, b, c, e], where a and b follow header H in its
            // group, c and e are outside groups and the selection is {H, c}: H turns afterHeader
            // on, a and b pass as grouped items after it, c is added because it is selected, and e
            // is skipped and resets afterHeader, giving [a, b, c].
            for (WorkoutItemsAdapter.WorkoutAdapterItem adapterItem : workoutAdapterItems) {
                // Item is neither selected nor inside a selected group
                if (!selectedItems.contains(adapterItem) && (!afterHeader || !adapterItem.isInGroup())) {
                    afterHeader = false;
                    continue;
                }
                if (adapterItem.isHeader()) {
                    afterHeader = true;
                } else {
                    itemsToDelete.add(adapterItem);
                }
            }
        }
        // One group selected and all other selected items are in groups: collect only selected group items
        else if (groupCount == 1) {
            // One group header with only grouped items beside it: just the selected grouped
            // non-header items are collected, not the whole group, so a header plus two of its
            // three members yields those two.
            for (WorkoutItemsAdapter.WorkoutAdapterItem item : workoutAdapterItems) {
                if (selectedItems.contains(item) && !item.isHeader() && item.isInGroup()) {
                    itemsToDelete.add(item);
                }
            }
        }
        // STEP 3. Depending on result do deleting
        int itemsCount = itemsToDelete.size();
        // Only one item should be deleted
        if (itemsCount == 1) {
            // A single collected item reuses the type-specific dialog, so the user sees the same
            // prompt as for a direct single delete.
            deleteSingleWorkoutItem(itemsToDelete.get(0));
        }
        // Multiple items
        else if (itemsCount > 1) {
            // Items whose entity is null contribute no id, so the dialog's list can be shorter
            // than itemsToDelete.
            ArrayList<String> idsToDelete = new ArrayList<>();
            for (WorkoutItemsAdapter.WorkoutAdapterItem adapterItem : itemsToDelete) {
                if (adapterItem.getWorkoutItemEntity() != null) {
                    idsToDelete.add(adapterItem.getWorkoutItemEntity().getId());
                }
            }
            ((IWorkoutVA) getView()).launchDeleteMultipleExercisesDialog(idsToDelete);
        }
    }

    /**
     * Opens the confirmation dialog that matches the entity type, passing the duration for rest
     * and the name for exercise; a null entity or any other type string does nothing.
     */
    private void deleteSingleWorkoutItem(WorkoutItemsAdapter.WorkoutAdapterItem item) {
        if (getView() == null) {
            return;
        }
        WorkoutItemEntity workoutItem = item.getWorkoutItemEntity();
        if (workoutItem != null) {
            switch (workoutItem.getType()) {
                case "rest":
                    ((IWorkoutVA) getView()).launchDeleteRestDialog(workoutItem.getId(), workoutItem.getDuration());
                    break;
                case "text":
                    ((IWorkoutVA) getView()).launchDeleteTextDialog(workoutItem.getId());
                    break;
                case "exercise":
                    ((IWorkoutVA) getView()).launchDeleteExerciseDialog(workoutItem.getId(), workoutItem.getName());
                    break;
            }
        }
    }

    /**
     * Find ids for all items which should be deleted and launch the matching delete dialog
     *
     * @param adapterItem      - selected item for deleting
     * @param workoutItemsList - list of all workout adapter items
     */
    private void deleteWorkoutSingleItem(WorkoutItemsAdapter.WorkoutAdapterItem adapterItem,
                                         List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutItemsList) {
        if (getView() == null) {
            return;
        }
        // STEP 1. Understand what type of item selected for deleting
        int adapterItemType = adapterItem.getType();
        // If it is superset (3) or circuit (4) - we have to collect all items included to that group. They follow
        // the group header and have property "isInGroup"
        if (adapterItemType == 3 || adapterItemType == 4) {
            // STEP 2. Find end of group index
            boolean afterHeader = false;
            // Members are taken as the contiguous run of isInGroup items right after the header,
            // found by identity; e.g. [H, a, b, c] with a and b grouped and c not collects the ids
            // of a and b and stops at c.
            ArrayList<String> itemsToDelete = new ArrayList<>();
            for (WorkoutItemsAdapter.WorkoutAdapterItem item : workoutItemsList) {
                // Pass all items up to selected item. Start to collect from next index
                if (item == adapterItem) {
                    afterHeader = true;
                } else {
                    // Collect all content of the group. As soon as an item out of the group is reached
                    // stop collecting items
                    if (afterHeader && item.isInGroup()) {
                        // A member with no entity is passed over without an id and without ending
                        // the group.
                        if (item.getWorkoutItemEntity() != null) {
                            itemsToDelete.add(item.getWorkoutItemEntity().getId());
                        }
                    } else if (afterHeader && !item.isInGroup()) {
                        break;
                    }
                }
            }
            // STEP 3. Launch group deleting dialog
            if (itemsToDelete.size() > 0) {
                // Type 3 goes to the superset dialog and type 4 to the circuit dialog; a header
                // with no collected ids opens neither.
                if (adapterItem.getType() == 3) {
                    ((IWorkoutVA) getView()).launchDeleteSupersetDialog(itemsToDelete);
                } else {
                    ((IWorkoutVA) getView()).launchDeleteCircuitDialog(itemsToDelete);
                }
            }
        } else if (adapterItemType == 2) {
            // For rest, text or exercise view/adapter item invoke single item deleting
            deleteSingleWorkoutItem(adapterItem);
        }
    }

    /**
     * One selected item is edited directly; with two, only the case where exactly one of them is
     * in a group edits that item, so two grouped items, two outside items or three or more
     * selections do nothing.
     */
    private void edit(List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItems) {
        if (getView() == null) {
            return;
        }
        if (selectedItems.size() == 1) {
            editSingleWorkoutItem(selectedItems.get(0));
        } else if (selectedItems.size() == 2) {
            // Of two selected items edit the one that is in a group while the other one is not
            WorkoutItemsAdapter.WorkoutAdapterItem firstItem = selectedItems.get(0);
            WorkoutItemsAdapter.WorkoutAdapterItem secondItem = selectedItems.get(1);
            if (firstItem.isInGroup() && !secondItem.isInGroup()) {
                editSingleWorkoutItem(firstItem);
            } else if (!firstItem.isInGroup() && secondItem.isInGroup()) {
                editSingleWorkoutItem(secondItem);
            }
        }
    }

    /**
     * Type 4 hands the whole adapter item to the circuit dialog; type 2 dispatches on the entity
     * type, opening the full edit screen with workoutId for exercises and dialogs prefilled with
     * the current text or duration for text and rest. Type 3 and any other type do nothing.
     */
    private void editSingleWorkoutItem(WorkoutItemsAdapter.WorkoutAdapterItem selectedItem) {
        if (getView() == null) {
            return;
        }
        switch (selectedItem.getType()) {
            // Circuit header
            case 4:
                ((IWorkoutVA) getView()).launchEditCircuitDialog(selectedItem);
                break;
            // Superset header: nothing to edit
            case 3:
                break;
            // Rest, text or exercise item
            case 2:
                if (selectedItem.getWorkoutItemEntity() != null) {
                    WorkoutItemEntity entity = selectedItem.getWorkoutItemEntity();
                    switch (entity.getType()) {
                        case "exercise":
                            ((IWorkoutVA) getView()).launchEditExerciseScreen(workoutId, entity.getId());
                            break;
                        case "text":
                            ((IWorkoutVA) getView()).launchEditTextExerciseDialog(entity.getId(), entity.getText());
                            break;
                        case "rest":
                            ((IWorkoutVA) getView()).launchEditRestDialog(entity.getId(), entity.getDuration());
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Keeps the adapter order and skips any adapter item whose entity is null, so the result can
     * be shorter than the input.
     */
    private List<WorkoutItemEntity> getWorkoutItemsFromAdapterItems(List<WorkoutItemsAdapter.WorkoutAdapterItem> adapterItems) {
        ArrayList<WorkoutItemEntity> workoutItems = new ArrayList<>();
        for (WorkoutItemsAdapter.WorkoutAdapterItem adapterItem : adapterItems) {
            if (adapterItem.getWorkoutItemEntity() != null) {
                workoutItems.add(adapterItem.getWorkoutItemEntity());
            }
        }
        return workoutItems;
    }

    private Observable<Boolean> hasWorkoutExercises() {
        // Lazy like allExercisesSetsDefined; the scan runs on the io scheduler chosen in
        // checkWorkoutHasExercises.
        return Observable.create(this::hasWorkoutExercisesEmit);
    }

    /**
     * Emits true at the first exercise-typed item and false when none is found, e.g. items [rest,
     * text] give false; a null workout or null items list is reported through AppUtils2.emitError
     * instead of a value.
     */
    private void hasWorkoutExercisesEmit(ObservableEmitter<Boolean> emitter) throws Exception {
        boolean hasExercises = false;
        if (workoutEntity == null) {
            AppUtils2.emitError("Error hasWorkoutExercises(). WorkoutEntity is null", emitter);
        } else {
            RealmList<WorkoutItemEntity> items = workoutEntity.getItems();
            if (items != null) {
                for (WorkoutItemEntity itemEntity : items) {
                    if ("exercise".equals(itemEntity.getType())) {
                        hasExercises = true;
                        break;
                    }
                }
                emitter.onNext(hasExercises);
            } else {
                AppUtils2.emitError("Error hasWorkoutExercises(). WorkoutEntity items is null", emitter);
            }
        }
        emitter.onComplete();
    }

    /**
     * Starts at true and turns false at the first exercise whose sets are null or empty; other
     * item types are ignored, so a workout with no exercises at all yields true. Example: one
     * exercise with three sets and one with none gives false.
     */
    private void allExercisesSetsDefinedEmit(ObservableEmitter<Boolean> emitter) throws Exception {
        boolean allExercisesHaveSets = true;
        if (workoutEntity == null) {
            AppUtils2.emitError("Error hasWorkoutExercises(). WorkoutEntity is null", emitter);
        } else {
            RealmList<WorkoutItemEntity> items = workoutEntity.getItems();
            if (items != null) {
                for (WorkoutItemEntity itemEntity : items) {
                    if ("exercise".equals(itemEntity.getType())) {
                        if (itemEntity.getSets() == null || itemEntity.getSets().size() == 0) {
                            allExercisesHaveSets = false;
                            break;
                        }
                    }
                }
                emitter.onNext(allExercisesHaveSets);
            } else {
                AppUtils2.emitError("Error hasWorkoutExercises(). WorkoutEntity items is null", emitter);
            }
        }
        emitter.onComplete();
    }

    /**
     * Runs on the main thread after updateCircuitStep completes and sends the full steps list,
     * which already holds the new multiple in memory, to the model together with the workout id.
     */
    private void circuitMultipleChangedDone() throws Exception {
        if (getModel() != null) {
            ((IWorkoutMA) getModel()).updateWorkoutSteps(workoutEntity.getId(), workoutEntity.getSteps());
        }
    }

    /**
     * item.getIndex() is read as a 1-based position counted over circuit steps only. Example: step
     * types [circuit, superset, circuit] with index 2 skip the superset and set the multiple on
     * the second circuit; an index with no matching circuit changes nothing but still completes.
     * The held entity's steps are changed directly, on the io thread this is subscribed on.
     */
    private void updateCircuitStepEmit(WorkoutItemsAdapter.WorkoutAdapterItem item, CompletableEmitter emitter) throws Exception {
        int circuitCounter = 0;
        for (StepEntity step : workoutEntity.getSteps()) {
            if ("circuit".equals(step.getType())) {
                ++circuitCounter;
                if (circuitCounter == item.getIndex()) {
                    step.setMultiple(item.getMultiple());
                    break;
                }
            }
        }
        emitter.onComplete();
    }

    /**
     * Runs 100 ms after exerciseItemCreated and only asks the model to check whether the set-loads
     * popup may be shown.
     */
    private void exerciseItemCreatedDone() {
        if (getModel() != null) {
            ((IWorkoutMA) getModel()).checkCanShowSetLoadsPopup();
        }
    }

    /**
     * Shared end point of the go-to-plan flow and both confirmation callbacks; uses the planId
     * given to setIds.
     */
    private void launchPlanScreen() {
        if (getView() != null) {
            ((IWorkoutVA) getView()).launchPlanScreen(planId);
        }
    }

    /**
     * Marks as editable the contiguous run of grouped items right after the given header, matched
     * by identity, stopping at the first item outside a group; the header itself is marked by the
     * caller.
     */
    private void makeEditableGroupItems(List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutAdapterItems,
                                        WorkoutItemsAdapter.WorkoutAdapterItem selectedItem) {
        boolean afterHeader = false;
        for (WorkoutItemsAdapter.WorkoutAdapterItem item : workoutAdapterItems) {
            if (item == selectedItem) {
                afterHeader = true;
            } else if (afterHeader) {
                if (!item.isInGroup()) {
                    break;
                }
                item.setEditable(true);
            }
        }
    }

    private Observable<List<WorkoutItemsAdapter.WorkoutAdapterItem>> prepareItems() {
        // Lazy like the other builders; showItems subscribes on io, so the list is built off the
        // main thread.
        return Observable.create(this::prepareItemsEmit);
    }

    /**
     * Builds the rows through WorkoutUtils, then inserts a description header at position 0,
     * telling it whether there is anything below. Example: a workout yielding 0 rows becomes
     * [description header, empty item], while one yielding 3 rows becomes [description header,
     * row, row, row].
     */
    private void prepareItemsEmit(ObservableEmitter<List<WorkoutItemsAdapter.WorkoutAdapterItem>> emitter) throws Exception {
        List<WorkoutItemsAdapter.WorkoutAdapterItem> adapterItems = WorkoutUtils.prepareAdapterItemsFromWorkout(getContext(), workoutEntity);
        // Emptiness has to be measured before the header is inserted, because afterwards the size
        // is never 0.
        final boolean isWorkoutEmpty = adapterItems.size() == 0;
        // Finally, add first header - workout description
        adapterItems.add(0, WorkoutItemsAdapter.WorkoutAdapterDescriptionHeaderItem
                .prepareDescriptionHeaderSection(workoutEntity.getDescription(), !isWorkoutEmpty));
        // Add empty workout item if needed
        if (isWorkoutEmpty) {
            adapterItems.add(WorkoutItemsAdapter.WorkoutAdapterItem.prepareEmptyItem());
        }
        emitter.onNext(adapterItems);
        emitter.onComplete();
    }

    /**
     * Only a true choice is written; false stores nothing, so an earlier saved choice stays in
     * place.
     */
    private void saveDontShowAgainResult(boolean dontShow) {
        if (dontShow && getModel() != null) {
            ((IWorkoutMA) getModel()).saveDontShowAgainResult();
        }
    }

    /**
     * Success and failure both call unlockUi first, then either pass the list to the view or show
     * the error wrapped in AppError; a view detached by delivery time receives nothing.
     */
    private void showItems() {
        getCompositeDisposable().add(prepareItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapterItems -> {
                            if (getView() != null) {
                                ((IWorkoutVA) getView()).unlockUi();
                                ((IWorkoutVA) getView()).displayWorkoutItems(adapterItems);
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                ((IWorkoutVA) getView()).unlockUi();
                                ((IWorkoutVA) getView()).showError(new AppError(throwable));
                            }
                        }));
    }

    /**
     * For each selected entry, the grouped items right after it are ungrouped until the first item
     * outside a group. Example: [H, a, b, c] with H selected and a and b grouped ungroups a and b
     * and stops at c. The whole adapter list, with these flags changed, is then sent through
     * changeItemsOrder to be saved.
     */
    private void ungroup(List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutAdapterItems, List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItems) {
        if (getView() != null) {
            ((IWorkoutVA) getView()).showProgressBar();
        }
        boolean afterHeader = false;
        for (WorkoutItemsAdapter.WorkoutAdapterItem item : workoutAdapterItems) {
            // Items following a selected item are ungrouped
            if (selectedItems.contains(item)) {
                afterHeader = true;
            } else if (afterHeader) {
                // Ungroup items inside the group; the first item out of the group ends it
                if (item.isInGroup()) {
                    item.ungroup();
                } else {
                    afterHeader = false;
                }
            }
        }
        changeItemsOrder(workoutAdapterItems);
    }

    /**
     * Update action buttons statements and show them or hide
     *
     * @param state - set of action buttons to show
     */
    private void updateActionButtonState(ActionButtonState state) {
        if (getView() != null) {
            ((IWorkoutVA) getView()).updateActionButtonState(state);
        }
    }

    /**
     * Make update of a circuit step
     *
     * @param item - selected adapter item
     */
    private Completable updateCircuitStep(WorkoutItemsAdapter.WorkoutAdapterItem item) {
        // Nothing runs until circuitMultipleChanged subscribes, which places the step update on
        // the io scheduler.
        return Completable.create(emitter -> updateCircuitStepEmit(item, emitter));
    }

    /**
     * Compares the chosen exercise ids with those of exercise items already in the workout. With
     * no overlap everything is added right away; otherwise the model decides whether to ask the
     * user, and the dialog receives both the full list and the overlapping ids so
     * addWorkoutExercises can act on the answer. Example: chosen [e1, e2] with e2 already present
     * gives alreadyAddedItems [e2] and the single-exercise dialog with e2's name.
     */
    @Override
    public void addNewExercises(List<String> listOfExercises) {
        ArrayList<String> alreadyAddedItems = new ArrayList<>();
        String firstAlreadyAddedItemName = null;
        if (workoutEntity != null && workoutEntity.getItems() != null) {
            for (WorkoutItemEntity workoutItemEntity : workoutEntity.getItems()) {
                if ("exercise".equals(workoutItemEntity.getType())) {
                    if (listOfExercises.contains(workoutItemEntity.getExerciseId())) {
                        // The name comes from the first matching item in workout order and is used
                        // only by the single-exercise dialog.
                        if (firstAlreadyAddedItemName == null) {
                            firstAlreadyAddedItemName = workoutItemEntity.getName();
                        }
                        // The id is added once per matching workout item, so an exercise present
                        // twice in the workout gives a size of 2 and leads to the
                        // multiple-exercises dialog.
                        alreadyAddedItems.add(workoutItemEntity.getExerciseId());
                    }
                }
            }
        }
        // If no already exists exercises - add immediately to workout
        if (alreadyAddedItems.size() == 0) {
            if (getView() != null) {
                ((IWorkoutVA) getView()).showProgressBar();
            }
            if (getModel() != null) {
                ((IWorkoutMA) getModel()).updateWorkoutExercisesItems(listOfExercises, workoutEntity);
            }
        } else if (getModel() != null && getView() != null) {
            if (((IWorkoutMA) getModel()).needToShowAlreadyAddedExercisesAlert()) {
                // Single exercise was selected but it was added before
                if (alreadyAddedItems.size() == 1) {
                    ((IWorkoutVA) getView()).showAlreadyAddedSingleExerciseDialog(firstAlreadyAddedItemName, listOfExercises, alreadyAddedItems);
                }
                // Some of the selected exercises were added before
                else {
                    ((IWorkoutVA) getView()).showAlreadyAddedMultipleExercisesDialog(listOfExercises, alreadyAddedItems);
                }
            } else {
                if (getView() != null) {
                    ((IWorkoutVA) getView()).showProgressBar();
                }
                ((IWorkoutMA) getModel()).updateWorkoutExercisesItems(listOfExercises, workoutEntity);
            }
        }
    }

    /**
     * Handles the answer to the already-added dialogs. When addAllAction is false, the passed list
     * is changed in place: all [e1, e2, e3] with already added [e2] sends [e1, e3]. If every
     * choice was already present, the list ends up empty and neither the progress bar nor the
     * model is touched.
     */
    @Override
    public void addWorkoutExercises(boolean saveDontShowAgainState, boolean addAllAction, List<String> listOfAllExercisesSelected,
                                    List<String> alreadySelectedItemsIds) {
        if (getModel() != null) {
            if (saveDontShowAgainState) {
                ((IWorkoutMA) getModel()).saveDontShowAlreadyAddedExercisesAlert();
            }
            // Unless user chose to add all exercises, skip the already added ones
            if (!addAllAction) {
                listOfAllExercisesSelected.removeAll(alreadySelectedItemsIds);
            }
            if (listOfAllExercisesSelected.size() > 0) {
                if (getView() != null) {
                    ((IWorkoutVA) getView()).showProgressBar();
                }
                ((IWorkoutMA) getModel()).updateWorkoutExercisesItems(listOfAllExercisesSelected, workoutEntity);
            }
        }
    }

    /**
     * Builds one set per load value, taking reps from the load and rest from the same index of
     * rests when that index exists. Example: loads [10, 8, 6] with rests [60, 90] give sets (10,
     * 60), (8, 90) and (6 with no rest set). Targets are every workout item when applying to all
     * or when the selection holds no exercise, otherwise the selected exercises; non-exercise
     * targets are skipped, and the workout is then passed to the model.
     */
    @Override
    public void autoLoadLoaded(@NonNull AutoLoadEntity autoLoadEntity, boolean isApplyForAll) {
        List<WorkoutItemEntity> workoutItemsToAddAutoLoads = new ArrayList<>();
        List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItems = new ArrayList<>();
        if (isApplyForAll) {
            workoutItemsToAddAutoLoads.addAll(workoutEntity.getItems());
        } else {
            // Collect all selected exercises
            if (getView() != null) {
                selectedItems = ((IWorkoutVA) getView()).getSelectedItems();
            }
            // Remove all from list except exercises
            for (int i = 0; i < selectedItems.size(); i++) {
                // After a removal the index steps back so the element that shifted into slot i is
                // checked too.
                if (!selectedItems.get(i).getWorkoutItemEntity().getType().equals("exercise")) {
                    selectedItems.remove(i);
                    i--;
                }
            }
            // If there is no exercises in selected items, apply autoloads for all exercises
            if (selectedItems.size() == 0) {
                workoutItemsToAddAutoLoads.addAll(workoutEntity.getItems());
            } else {
                for (int i = 0; i < selectedItems.size(); i++) {
                    workoutItemsToAddAutoLoads.add(selectedItems.get(i).getWorkoutItemEntity());
                }
            }
        }
        // For each item prepare sets according to autoload
        RealmList<SetEntity> sets = new RealmList<>();
        RealmList<RealmInteger> loads = autoLoadEntity.getLoads();
        RealmList<RealmInteger> rests = autoLoadEntity.getRests();
        if (loads != null) {
            // A null or shorter rests list leaves the rest of the later sets at its default.
            int setsRestsSize = rests != null ? rests.size() : 0;
            for (int i = 0; i < loads.size(); i++) {
                RealmInteger loadInteger = loads.get(i);
                SetEntity setEntity = new SetEntity();
                setEntity.setReps(loadInteger.getValue());
                if (i < setsRestsSize) {
                    setEntity.setRest(rests.get(i).getValue());
                }
                sets.add(setEntity);
            }
        }
        // Finally, apply autoloads to workout items
        for (WorkoutItemEntity workoutItemEntity : workoutItemsToAddAutoLoads) {
            if ("exercise".equals(workoutItemEntity.getType())) {
                // The same sets list built above is assigned to every chosen exercise.
                workoutItemEntity.setSets(sets);
            }
        }
        // Save the modified workout
        if (getModel() != null) {
            ((IWorkoutMA) getModel()).updateWorkoutAfterAutoLoadsAdded(workoutEntity);
        }
    }

    /**
     * The adapter list's order and flags are what the model receives, together with the held
     * workout; ungroup relies on this to save its changes.
     */
    @Override
    public void changeItemsOrder(List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutAdapterItems) {
        if (getView() != null) {
            ((IWorkoutVA) getView()).showProgressBar();
        }
        if (getModel() != null) {
            ((IWorkoutMA) getModel()).changeItemsOrder(workoutEntity, workoutAdapterItems);
        }
    }

    /**
     * Recomputes editability and the action-button state after each selection change and always
     * ends with refreshAdapter. A zero or one selection first clears editability everywhere. An
     * empty selection also runs the many-items branch, where with every flag false it ends at
     * MakeCircuitMakeSupersetDeleteButtons.
     */
    @Override
    public void checkBoxStateChanged(List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutAdapterItems,
                                     List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItems) {
        if (selectedItems.size() == 1 || selectedItems.size() == 0) {
            // Disable "isEditable" property for all workoutAdapterItems
            for (WorkoutItemsAdapter.WorkoutAdapterItem item : workoutAdapterItems) {
                item.setEditable(false);
            }
        }
        // Only one item was selected for action
        if (selectedItems.size() == 1) {
            // A group header also makes its following members editable, a grouped type 2 item is
            // taken out of the caller's selection and the FAB is shown again, and an item outside
            // a group picks the button set by its entity type.
            WorkoutItemsAdapter.WorkoutAdapterItem selectedItem = selectedItems.get(0);
            // For a selected group its items become editable too
            selectedItem.setEditable(true);
            WorkoutItemEntity workoutItemEntity = selectedItem.getWorkoutItemEntity();
            switch (selectedItem.getType()) {
                // Superset header
                case 3:
                    makeEditableGroupItems(workoutAdapterItems, selectedItem);
                    updateActionButtonState(ActionButtonState.UngroupDelete);
                    break;
                // Circuit header
                case 4:
                    makeEditableGroupItems(workoutAdapterItems, selectedItem);
                    updateActionButtonState(ActionButtonState.UngroupDeleteEditCircuit);
                    break;
                // Rest, text or exercise item
                case 2:
                    if (selectedItem.isInGroup()) {
                        // A single item inside a group can't be selected on its own, so remove it from selectedItems
                        selectedItem.setEditable(false);
                        selectedItems.remove(0);
                        if (getView() != null) {
                            ((IWorkoutVA) getView()).showFABandHideActionButton();
                        }
                    } else {
                        // Change bottom actions panel according to selected item type
                        if (workoutItemEntity != null) {
                            switch (workoutItemEntity.getType()) {
                                case "rest":
                                    updateActionButtonState(ActionButtonState.DeleteEditRest);
                                    break;
                                case "text":
                                    updateActionButtonState(ActionButtonState.MakeCircuitMakeSupersetDeleteEditExerciseButtons);
                                    break;
                                case "exercise":
                                    updateActionButtonState(ActionButtonState.MakeCircuitMakeSupersetDeleteEditSetsButtons);
                                    break;
                            }
                        }
                    }
                    break;
            }
        } else { // Many items were selected
            boolean isSuperSetPresent = false,
                    isCircuitPresent = false,
                    isRestPresent = false,
                    isTextOrExerciseItemsPresent = false,
                    isTextOrExerciseItemsInGroup = false;
            ActionButtonState newState;
            int superSetCount = 0,
                    circuitCount = 0,
                    textOrExerciseItemsInGroupCount = 0,
                    inGroupSize = 0;
            // Collecting info about selected items to understand what actions will be correct
            for (WorkoutItemsAdapter.WorkoutAdapterItem item : selectedItems) {
                // A header's flag check only runs until that header kind has been seen, so each
                // counter also counts earlier headers of the other kind. Example: headers
                // [circuit, superset] give circuitCount 1 and superSetCount 2, which lands in the
                // UngroupDelete state even though only one superset is selected.
                if (item.isHeader()) {
                    // Each header starts a new group: remember its size and reset the count of its selected items
                    inGroupSize = item.getGroupSize();
                    // Headers are counted until a superset or a circuit header respectively is found
                    if (!isSuperSetPresent) {
                        isSuperSetPresent = item.isSuperSet();
                        ++superSetCount;
                    }
                    if (!isCircuitPresent) {
                        isCircuitPresent = item.isCircuit();
                        ++circuitCount;
                    }
                    // The member counter resets at each header, so inGroupSize and the count both
                    // describe only the last header met in selection order.
                    textOrExerciseItemsInGroupCount = 0;
                    continue;
                }
                WorkoutItemEntity workoutItemEntity = item.getWorkoutItemEntity();
                if (item.isInGroup()) {
                    ++textOrExerciseItemsInGroupCount;
                    isTextOrExerciseItemsInGroup = true;
                }
                switch (workoutItemEntity.getType()) {
                    case "rest":
                        isRestPresent = true;
                        break;
                    case "text":
                    case "exercise":
                        if (!item.isInGroup()) {
                            isTextOrExerciseItemsPresent = true;
                        }
                        break;
                }
            }
            // Example: the last header has a group size of 3 and three grouped items follow it in
            // the selection, so the whole group counts as selected and only Delete is offered.
            boolean isWholeGroupSelected = inGroupSize > 0 && textOrExerciseItemsInGroupCount == inGroupSize;
            // No header among the selection: the result depends only on rests and items outside
            // groups.
            if (!isSuperSetPresent && !isCircuitPresent) {
                // Only grouped items without their group headers: no actions available
                if (!isRestPresent && !isTextOrExerciseItemsPresent && isTextOrExerciseItemsInGroup) {
                    newState = null;
                }
                // Two items were selected and one of them is rest item
                else if (isRestPresent && selectedItems.size() == 2) {
                    // With exactly two items and one of them a rest, grouping buttons are shown
                    // disabled since rests are not grouped.
                    newState = ActionButtonState.MakeCircuitDisabledMakeSupersetDisabledDeleteButtons;
                } else {
                    newState = ActionButtonState.MakeCircuitMakeSupersetDeleteButtons;
                }
            } else if (!isRestPresent && !isTextOrExerciseItemsPresent) {
                // Only headers and grouped items remain here; both kinds of group together allow
                // just ungroup and delete.
                if (isSuperSetPresent && isCircuitPresent) {
                    newState = ActionButtonState.UngroupDelete;
                } else if (superSetCount <= 1 && circuitCount <= 1) {
                    // One group of each kind at most: whole group, partial members, or the header
                    // alone choose Delete, Delete plus edit exercise, or the group's own edit
                    // actions respectively.
                    if (isWholeGroupSelected) {
                        newState = ActionButtonState.DeleteButton;
                    } else if (isTextOrExerciseItemsInGroup) {
                        newState = ActionButtonState.DeleteEditExerciseButton;
                    } else if (isSuperSetPresent) {
                        newState = ActionButtonState.UngroupDeleteEditSuperset;
                    } else {
                        newState = ActionButtonState.UngroupDeleteEditCircuit;
                    }
                } else {
                    newState = ActionButtonState.UngroupDelete;
                }
            } else {
                // Groups mixed with rest or items out of a group
                newState = ActionButtonState.MakeCircuitDisabledMakeSupersetDisabledDeleteButtons;
            }
            // True in every case except the single-group one that reached the inner branch above,
            // where group members stay selected and editable.
            boolean shouldDeselectGroupItems = (!isSuperSetPresent && !isCircuitPresent)
                    || (isSuperSetPresent && isCircuitPresent)
                    || isRestPresent || isTextOrExerciseItemsPresent
                    || superSetCount > 1 || circuitCount > 1;
            // Unless a single group is selected on its own, items inside groups are removed from selection
            // and made not editable
            if (shouldDeselectGroupItems) {
                // Removal works on the caller's list, so the view's selection afterwards holds no
                // grouped non-header items.
                Iterator<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItemsIterator = selectedItems.iterator();
                while (selectedItemsIterator.hasNext()) {
                    WorkoutItemsAdapter.WorkoutAdapterItem selectedAdapterItem = selectedItemsIterator.next();
                    if (!selectedAdapterItem.isHeader() && selectedAdapterItem.isInGroup()) {
                        selectedItemsIterator.remove();
                    }
                }
                for (WorkoutItemsAdapter.WorkoutAdapterItem item : workoutAdapterItems) {
                    if (!item.isHeader() && item.isInGroup()) {
                        item.setEditable(false);
                    }
                }
            }
            // A null state means no action applies, so the FAB is shown instead of the action
            // panel.
            if (newState == null) {
                if (getView() != null) {
                    ((IWorkoutVA) getView()).showFABandHideActionButton();
                }
            } else {
                updateActionButtonState(newState);
            }
        }
        if (getView() != null) {
            ((IWorkoutVA) getView()).refreshAdapter();
        }
    }

    @Override
    public void checkedWasExerciseAddedAlready(boolean addedAlready) {
        // The set-loads popup is only offered when the exercise was not added before; true does
        // nothing.
        if (!addedAlready) {
            if (getView() != null) {
                ((IWorkoutVA) getView()).launchSetLoadsPopup();
            }
        }
    }

    /**
     * The progress bar is shown before the io update, and the main-thread save runs only once the
     * step update completes.
     */
    @Override
    public void circuitMultipleChanged(WorkoutItemsAdapter.WorkoutAdapterItem item) {
        if (getView() != null) {
            ((IWorkoutVA) getView()).showProgressBar();
        }
        getCompositeDisposable().add(updateCircuitStep(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::circuitMultipleChangedDone));
    }

    @Override
    public void confirmedWorkoutWithoutExercises() {
        // The user accepted an empty workout, so the sets check is skipped as well.
        launchPlanScreen();
    }

    @Override
    public void confirmedWorkoutWithoutSets() {
        // The user accepted exercises without sets, so navigation proceeds directly.
        launchPlanScreen();
    }

    /**
     * A circuit first goes to a dialog with the entities, while a superset is created at once with
     * a multiple of 0; any other event is ignored.
     */
    @Override
    public void createMultipleItem(ActionButtonEvent event,
                                   List<WorkoutItemsAdapter.WorkoutAdapterItem> items) {
        switch (event) {
            case MakeCircuit:
                if (getView() != null) {
                    ((IWorkoutVA) getView()).launchMakeCircuitDialog(getWorkoutItemsFromAdapterItems(items));
                }
                break;
            case MakeSuperset:
                makeMultipleStep("superset", 0, getWorkoutItemsFromAdapterItems(items));
                break;
        }
    }

    @Override
    public void createRestItem(int duration) {
        // The progress bar is shown only when a model exists to do the work.
        if (getModel() != null) {
            if (getView() != null) {
                ((IWorkoutVA) getView()).showProgressBar();
            }
            ((IWorkoutMA) getModel()).createAndAddRest(duration, workoutEntity);
        }
    }

    @Override
    public void createTextExerciseItem(String text) {
        if (getModel() != null) {
            if (getView() != null) {
                ((IWorkoutVA) getView()).showProgressBar();
            }
            ((IWorkoutMA) getModel()).createAndAddTextExercise(text, workoutEntity);
        }
    }

    @Override
    public void deleteWorkoutItem(String itemId) {
        // A single id is sent with the held workout; the list is refreshed only when a later model
        // callback arrives.
        if (getView() != null) {
            ((IWorkoutVA) getView()).showProgressBar();
        }
        if (getModel() != null) {
            ((IWorkoutMA) getModel()).deleteWorkoutItem(itemId, workoutEntity);
        }
    }

    @Override
    public void deleteWorkoutItems(List<String> listIds) {
        // Receives the ids gathered by the delete flows above and sends them in one call with the
        // held workout.
        if (getView() != null) {
            ((IWorkoutVA) getView()).showProgressBar();
        }
        if (getModel() != null) {
            ((IWorkoutMA) getModel()).deleteWorkoutItems(listIds, workoutEntity);
        }
    }

    @Override
    public void dontShowSetLoadsPopup(boolean show) {
        // Only a false value asks the model to check for this workout id; true does nothing.
        if (!show) {
            if (getModel() != null) {
                ((IWorkoutMA) getModel()).detectWasExerciseAddedToWorkout(workoutId);
            }
        }
    }

    @Override
    public void editWorkoutData(String[] workoutData) {
        // The array must hold the name at index 0 and the description at index 1; a shorter one
        // throws ArrayIndexOutOfBoundsException before anything is shown.
        String name = workoutData[0];
        String description = workoutData[1];
        if (getView() != null) {
            ((IWorkoutVA) getView()).showProgressBar();
        }
        if (getModel() != null) {
            ((IWorkoutMA) getModel()).updateWorkout(name, description, workoutId);
        }
    }

    @Override
    public void exerciseItemCreated() {
        // The 100 ms timer runs on the main thread and is held in the composite, so disposing that
        // composite cancels the pending check.
        getCompositeDisposable().add(Completable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::exerciseItemCreatedDone));
    }

    @Override
    public void goToAutoLoads(boolean dontShowAgain) {
        // The don't-show choice is saved before the model is told about the workout and the auto
        // loads screen is opened.
        saveDontShowAgainResult(dontShowAgain);
        addWorkoutToAlreadyAddedExercise();
        if (getView() != null) {
            ((IWorkoutVA) getView()).launchAutoLoadsActivity();
        }
    }

    @Override
    public void loadAutoLoad(int position, boolean forceReload) {
        // -1 stands for no chosen position and is ignored, with no progress bar.
        if (position != -1) {
            if (getView() != null) {
                ((IWorkoutVA) getView()).showProgressBar();
            }
            if (getModel() != null) {
                ((IWorkoutMA) getModel()).loadAutoLoad(position, forceReload);
            }
        }
    }

    @Override
    public void loadWorkout() {
        // Needs setIds first; nothing is shown here, the view only changes when workoutLoaded is
        // later called.
        if (getModel() != null && workoutId != null) {
            ((IWorkoutMA) getModel()).loadWorkoutFromDB(workoutId);
        }
    }

    @Override
    public void makeActionWithWorkoutItems(ActionButtonEvent event,
                                           List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutAdapterItems,
                                           List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItems) {
        // Dispatches the bottom-panel event; Edit ignores the full list, while Delete and Ungroup
        // need it to find group members.
        switch (event) {
            case Edit:
                edit(selectedItems);
                break;
            case Delete:
                delete(workoutAdapterItems, selectedItems);
                break;
            case Ungroup:
                ungroup(workoutAdapterItems, selectedItems);
                break;
            case MakeCircuit:
            case MakeSuperset:
                // Fewer than two selections do nothing; the check runs before rests are removed,
                // so [exercise, rest] passes and ends up grouping a single item.
                if (selectedItems.size() > 1) {
                    // A copy is used so that removing rests leaves the view's selection unchanged.
                    ArrayList<WorkoutItemsAdapter.WorkoutAdapterItem> items = new ArrayList<>(selectedItems);
                    // Rests are always dropped from the items to group, whether or not the alert
                    // is shown. Example: [exercise, rest, exercise] with MakeSuperset and the
                    // alert turned off becomes a superset of the two exercises.
                    boolean containsRest = containsRest(items);
                    if (containsRest) {
                        if (getModel() != null) {
                            if (event == ActionButtonEvent.MakeCircuit) {
                                if (((IWorkoutMA) getModel()).needShowRestCircuitAlert()) {
                                    if (getView() != null) {
                                        ((IWorkoutVA) getView()).launchRestContainsCircuitDialog(items);
                                    }
                                } else {
                                    createMultipleItem(event, items);
                                }
                            } else {
                                if (((IWorkoutMA) getModel()).needShowRestSupersetAlert()) {
                                    if (getView() != null) {
                                        ((IWorkoutVA) getView()).launchRestContainsSupersetDialog(items);
                                    }
                                } else {
                                    createMultipleItem(event, items);
                                }
                            }
                        }
                    } else {
                        createMultipleItem(event, items);
                    }
                }
                break;
        }
    }

    /**
     * The model call is nested under the view check, so with no view attached nothing is created.
     */
    @Override
    public void makeMultipleStep(final String type, final int multiple, List<WorkoutItemEntity> items) {
        if (getView() != null) {
            ((IWorkoutVA) getView()).showProgressBar();
            if (getModel() != null) {
                ((IWorkoutMA) getModel()).createMultipleStep(type, multiple, items, workoutEntity);
            }
        }
    }

    @Override
    public void maybeLaterSelected(boolean dontShowAgain) {
        // Same order as goToAutoLoads, but the auto loads screen is not opened.
        saveDontShowAgainResult(dontShowAgain);
        addWorkoutToAlreadyAddedExercise();
    }

    @Override
    public void onAddExerciseClicked() {
        // The exerciseId of every item is collected without filtering by type and passed under the
        // already_selected_exercises key; with no workout or items the screen opens with a null
        // bundle.
        if (getView() != null) {
            if (workoutEntity != null && workoutEntity.getItems() != null) {
                ArrayList<String> itemsIds = new ArrayList<>();
                for (WorkoutItemEntity item : workoutEntity.getItems()) {
                    itemsIds.add(item.getExerciseId());
                }
                final Bundle bundle = new Bundle();
                bundle.putStringArrayList("already_selected_exercises", itemsIds);
                ((IWorkoutVA) getView()).launchExercisesScreen(bundle);
            } else {
                ((IWorkoutVA) getView()).launchExercisesScreen(null);
            }
        }
    }

    @Override
    public void onAddRestClicked() {
        if (getView() != null) {
            ((IWorkoutVA) getView()).launchAddRestDialog();
        }
    }

    @Override
    public void onAddTextExerciseClicked() {
        if (getView() != null) {
            ((IWorkoutVA) getView()).launchAddTextExerciseDialog();
        }
    }

    @Override
    public void onEditWorkoutClicked() {
        // Nothing opens until a workout has been loaded, since the dialog is prefilled from it.
        if (workoutEntity != null && getView() != null) {
            ((IWorkoutVA) getView()).launchEditWorkoutDialog(workoutEntity.getName(), workoutEntity.getDescription());
        }
    }

    @Override
    public void onError(@Nullable AppError error) {
        if (getView() != null) {
            ((IWorkoutVA) getView()).showError(error);
        }
    }

    @Override
    public void onExerciseItemSelected(WorkoutItemEntity workoutItemEntity) {
        if (getView() != null) {
            ((IWorkoutVA) getView()).launchEditExerciseScreen(workoutId, workoutItemEntity.getId());
        }
    }

    @Override
    public void onGoToPlanClicked() {
        // Starts the two-step check chain that ends at the plan screen.
        checkWorkoutHasExercises();
    }

    @Override
    public void onRestItemSelected(WorkoutItemEntity workoutItemEntity) {
        if (getView() != null) {
            ((IWorkoutVA) getView()).launchEditRestDialog(workoutItemEntity.getId(), workoutItemEntity.getDuration());
        }
    }

    @Override
    public void onSetAutoLoadsBtnClicked() {
        if (getView() != null) {
            ((IWorkoutVA) getView()).launchAutoLoadsActivity();
        }
    }

    @Override
    public void onTextItemSelected(WorkoutItemEntity workoutItemEntity) {
        if (getView() != null) {
            ((IWorkoutVA) getView()).launchEditTextExerciseDialog(workoutItemEntity.getId(), workoutItemEntity.getText());
        }
    }

    @Override
    public void saveDontShowRestInCircuit(boolean dontShowAgain) {
        if (dontShowAgain && getModel() != null) {
            ((IWorkoutMA) getModel()).saveDontShowRestCircuitAlert();
        }
    }

    @Override
    public void saveDontShowRestInSuperset(boolean dontShowAgain) {
        if (dontShowAgain && getModel() != null) {
            ((IWorkoutMA) getModel()).saveDontShowRestSupersetAlert();
        }
    }

    @Override
    public void setIds(String planId, String workoutId) {
        // Must run before loadWorkout and before any flow that uses the plan or workout id.
        this.planId = planId;
        this.workoutId = workoutId;
    }

    @Override
    public void updateRestItem(String restId, int duration) {
        // Updates the in-memory entity first, then the view's row, then the model, stopping at the
        // first id match; no match, or no model, leaves everything unchanged.
        for (WorkoutItemEntity itemEntity : workoutEntity.getItems()) {
            if (itemEntity.getId().equals(restId)) {
                if (getModel() != null) {
                    itemEntity.setDuration(duration);
                    if (getView() != null) {
                        ((IWorkoutVA) getView()).notifyRestItem(restId, duration);
                    }
                    ((IWorkoutMA) getModel()).updateRest(restId, duration);
                }
                break;
            }
        }
    }

    @Override
    public void updateTextExerciseItem(String textExerciseId, String text) {
        // Same order as updateRestItem: entity, view row, then model, and nothing changes when the
        // id is not found or no model exists.
        for (WorkoutItemEntity itemEntity : workoutEntity.getItems()) {
            if (itemEntity.getId().equals(textExerciseId)) {
                if (getModel() != null) {
                    itemEntity.setText(text);
                    if (getView() != null) {
                        ((IWorkoutVA) getView()).notifyTextExerciseItem(textExerciseId, text);
                    }
                    ((IWorkoutMA) getModel()).updateTextExercise(textExerciseId, text);
                }
                break;
            }
        }
    }

    @Override
    public void workoutItemsChanged(WorkoutEntity workoutEntity) {
        // The list is rebuilt even with no view attached; showItems checks for a view only when
        // the result is delivered.
        this.workoutEntity = workoutEntity;
        showItems();
    }

    @Override
    public void workoutLoaded(WorkoutEntity workoutEntity) {
        // The entity is stored even without a view, but the header data and item list are only
        // built while a view is attached.
        this.workoutEntity = workoutEntity;
        if (getView() != null) {
            ((IWorkoutVA) getView()).displayWorkout(workoutEntity);
            showItems();
        }

    }

    @Override
    public void workoutUpdated(WorkoutEntity workoutEntity) {
        // Only the name and description are redrawn here; the item list is not rebuilt.
        this.workoutEntity = workoutEntity;
        if (getView() != null) {
            ((IWorkoutVA) getView()).unlockUi();
            ((IWorkoutVA) getView()).displayWorkoutName(workoutEntity.getName());
            ((IWorkoutVA) getView()).displayWorkoutDescription(workoutEntity.getDescription());
            ((IWorkoutVA) getView()).invalidateLayout();
        }
    }
}
