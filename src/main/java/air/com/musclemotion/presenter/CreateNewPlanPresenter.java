/*
 * Drives the plan-building screen. View events such as copy, paste, delete, edit and
 * assign-clients become model requests, and model callbacks such as workoutPasted, workoutsDeleted
 * or assignedClientsLoaded become view calls. Workouts picked for copying are held by the model as
 * a list of ids. That buffer decides whether paste is offered and how the action button looks on
 * tab 0. Calls that start model work show a progress bar, and the create, delete and paste
 * callbacks unlock the UI. Each callback returns quietly when the view or model is null.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ICreateNewPlanMA;
import air.com.musclemotion.interfaces.model.IPlanMA;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.interfaces.view.ICreateNewPlanVA;
import air.com.musclemotion.model.CreateNewPlanModel;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for building a plan. It passes calendar, copy/paste buffer, delete and
 * client-assignment events between the view and the model. Every model call goes through
 * getModel() as an ICreateNewPlanMA, so the model in use must implement that interface.
 */
public class CreateNewPlanPresenter extends PlanPresenter<ICreateNewPlanVA, ICreateNewPlanMA> implements ICreateNewPlanPA.VA,
        ICreateNewPlanPA.MA {

    /**
     * Upper bound on how many assigned clients assignedClientsLoaded passes to the view; longer
     * lists are cut to the first four.
     */
    public static final int MAX_CLIENT_VIEWS = 4;

    public CreateNewPlanPresenter(@NonNull ICreateNewPlanVA view) {
        super(view);
        // Runs from the constructor, so the create flow starts on tab 1; a subclass that overrides
        // setDefaultTab replaces this step, because the override is what runs here.
        setDefaultTab();
    }

    /**
     * Both this and createPlanModel build a CreateNewPlanModel tied to this presenter; being
     * final, neither can be changed by a subclass, which must override getModel instead to use
     * another model.
     */
    @NonNull
    @Override
    public final ICreateNewPlanMA createModelInstance() {
        return new CreateNewPlanModel(this);
    }

    @NonNull
    @Override
    public final ICreateNewPlanMA createPlanModel() {
        return new CreateNewPlanModel(this);
    }

    public void setDefaultTab() {
        saveCurrentTab(1);
    }

    @Override
    public void onToolbarActionButtonClicked() {
        if (getView() == null) return;
        // A plan whose inherited calendarWorkouts map is null or empty stops here with a dialog
        // instead of moving on through processToolbarActionButtonClick, which subclasses may
        // override.
        if (calendarWorkouts == null || calendarWorkouts.isEmpty()) {
            getView().showPlanWithoutWorkoutsDialog();
            return;
        }
        processToolbarActionButtonClick();
    }

    @Override
    public void onGoToMyClientsClicked() {
        if (getView() != null) {
            getView().launchMyClientsScreen();
        }
    }

    @Override
    public void traineesCounted(long count) {
        if (getView() != null) {
            // A count of zero shows the empty-clients dialog instead of opening assignment for
            // this plan id.
            if (count > 0) {
                getView().launchAssignClientsToPlanScreen(getPlanId());
            } else {
                getView().showEmptyClientsDialog();
            }
        }
    }

    @Override
    public void workoutPasted(PlanEntity planEntity, int dayOfWeekNumber) {
        if (getView() != null) {
            // The pasted plan replaces the held one even when there is no context; the calendar
            // map is only rebuilt when a context exists.
            this.planEntity = planEntity;
            if (getContext() != null) {
                // Turns the plan's calendar list into a day-keyed map on an io thread, then
                // updates state and view on the main thread in updateAfterPaste; the subscription
                // is kept in the composite disposable.
                getCompositeDisposable().add(WorkoutUtils.convertListToHashMap(planEntity.getCalendar())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hashMap -> updateAfterPaste(dayOfWeekNumber, hashMap)));
            }
        }
    }

    @Override
    public void onActionButtonClicked() {
        // Waits 300 ms on the main thread before showing the add-workout dialog; the timer sits in
        // the composite disposable with the presenter's other subscriptions.
        getCompositeDisposable().add(Completable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> showAddWorkoutDialog()));
    }

    @Override
    public void workoutCreated(String planId, String workoutId) {
        if (getView() != null) {
            getView().unlockUi();
            getView().workoutCreated(planId, workoutId);
        }
    }

    @Override
    public void workoutDeleted(String workoutId) {
        if (getView() != null) {
            getView().unlockUi();
            getView().workoutDeleted(workoutId);
        }
    }

    @Override
    public void workoutsDeleted(List<String> ids) {
        if (getView() != null) {
            getView().unlockUi();
            // Each deleted id is reported separately through the same view call used for a single
            // delete.
            for (String id : ids) {
                getView().workoutDeleted(id);
            }
        }
    }

    @Override
    public void workoutNameLoaded(String workoutName, String workoutId) {
        if (getView() != null) {
            getView().showDeleteWorkoutDialog(workoutName, workoutId);
        }
    }

    @Override
    public void onDeleteWorkoutSelected(List<String> workoutIds) {
        if (getModel() != null) {
            // One id loads that workout's name for a confirm dialog, shown by workoutNameLoaded;
            // any other size, zero included, loads names so the user can choose among them.
            if (workoutIds.size() == 1) {
                getModel().loadWorkoutName(workoutIds.get(0));
            } else {
                getModel().loadWorkoutsNamesForDelete(workoutIds);
            }
        }
    }

    @Override
    public void onCopyWorkoutSelected(List<String> workoutIds) {
        if (getModel() != null) {
            // A single id goes straight to loadWorkouts; several first load names for a choose
            // dialog, and copyWorkouts feeds a chosen set into the same loadWorkouts call.
            if (workoutIds.size() == 1) {
                getModel().loadWorkouts(workoutIds);
            } else {
                getModel().loadWorkoutsNamesForCopy(workoutIds);
            }
        }
    }

    @Override
    public void workoutDeleteDialogItemsReady(List<DialogItem> items) {
        if (getView() != null) {
            getView().showChooseWorkoutDialogForDelete(items);
        }
    }

    @Override
    public void workoutCopyDialogItemsReady(List<DialogItem> items) {
        if (getView() != null) {
            getView().showChooseWorkoutDialogForCopy(items);
        }
    }

    @Override
    public void workoutEditDialogItemsReady(List<DialogItem> items) {
        if (getView() != null) {
            getView().showChooseWorkoutDialogForEdit(items);
        }
    }

    @Override
    public void onEditWorkoutSelected(List<String> workoutIds) {
        // Editing one workout opens its screen directly with no model call; any other size, zero
        // included, loads names for a choose dialog.
        if (workoutIds.size() == 1) {
            if (getView() != null) {
                getView().launchEditWorkoutScreen(workoutIds.get(0));
            }
        } else {
            if (getModel() != null) {
                getModel().loadWorkoutsNamesForEdit(workoutIds);
            }
        }
    }

    @Override
    public void planInserted(PlanEntity plan, boolean successful) {
        // A failed insert does nothing; only success opens the edit screen for the inserted plan's
        // id.
        if (getView() != null && successful) {
            getView().launchEditPlanScreen(plan.getId());
        }
    }

    @Override
    public void copyWorkouts(Set<String> data) {
        if (getModel() != null) {
            // The set is copied into a list because the model takes a list; the list follows the
            // set's iteration order.
            List<String> list = new ArrayList<>(data);
            getModel().loadWorkouts(list);
        }
    }

    @Override
    public void deleteWorkout(String workoutId) {
        if (getView() != null) {
            // The progress bar shows before the model delete starts; workoutDeleted is the
            // callback that unlocks the UI.
            getView().showProgressBar();
        }
        if (getModel() != null) {
            getModel().deleteWorkout(getPlanEntity(), workoutId);
        }
    }

    @Override
    public void deleteWorkouts(Set<String> set) {
        if (getView() != null) {
            getView().showProgressBar();
        }
        if (getModel() != null) {
            getModel().deleteWorkouts(getPlanEntity(), set);
        }
    }

    @Override
    public void editPlanDialogConfirmed(String workoutId, String newPlanName, String prefix) {
        if (getView() != null) {
            getView().showProgressBar();
        }
        if (getModel() != null) {
            getModel().copyPlanEditPlan(workoutId, newPlanName, prefix);
        }
    }

    @Override
    public ActionButtonState getActionButtonStateForEditPlan(ActionButtonState actionButtonState) {
        // Stores the adjusted state in the inherited actionButtonState, so later reads match what
        // was returned.
        actionButtonState = prepareActionButtonState(actionButtonState);
        this.actionButtonState = actionButtonState;
        return actionButtonState;
    }

    // Only adjusts the state on tab 0, depending on whether workouts are buffered for pasting
    public ActionButtonState prepareActionButtonState(ActionButtonState actionButtonState) {
        // Example: on tab 0 with SimpleButtonName and two ids buffered, SimpleButtonNameAndPast
        // comes back; with an empty buffer the same input returns SimpleButtonName. Other tabs and
        // null pass through unchanged.
        if (currentTab != 0 || actionButtonState == null) return actionButtonState;
        switch (actionButtonState) {
            case SimpleButtonName:
            case SimpleButtonNameAndPast:
                if (hasBufferedWorkout()) {
                    return ActionButtonState.SimpleButtonNameAndPast;
                } else {
                    return ActionButtonState.SimpleButtonName;
                }
            case DeletePastDisabledCopyEditButtons:
            case DeletePastCopyEditButtons:
                if (hasBufferedWorkout()) {
                    return ActionButtonState.DeletePastCopyEditButtons;
                } else {
                    return ActionButtonState.DeletePastDisabledCopyEditButtons;
                }
            default:
                return actionButtonState;
        }
    }

    public boolean isWorkoutsIdsCopied() {
        // Starts from an empty list, so a null model counts as nothing copied; a null list from
        // the model also yields false.
        List<String> idList = new ArrayList<>();
        if (getModel() != null) {
            idList = getModel().getWorkoutsIds();
        }
        return (idList != null && idList.size() > 0);
    }

    @Override
    public void resetActionButtonState() {
        // Resets to the plain button and pushes it to the view without looking at the buffer,
        // unlike prepareActionButtonState.
        actionButtonState = ActionButtonState.SimpleButtonName;
        if (getView() != null) {
            getView().configActionButton(actionButtonState);
        }
    }

    @Override
    public void onPasteWorkoutSelected(int dayOfWeekNumber, HashMap<Integer, CalendarItemEntity> calendarItems) {
        // Nothing happens unless some workout ids are buffered in the model.
        if (getView() != null && isWorkoutsIdsCopied()) {
            // A day number of -1 opens the add-workout dialog with the buffered workouts rather
            // than pasting into a day.
            if (dayOfWeekNumber == -1) {
                getView().launchAddWorkoutDialogWithBufferedWorkout();
            } else {
                // A day that already holds at least one workout id asks the view first; a missing,
                // null or empty entry pastes at once. Example: day 3 holding [a] calls
                // launchCopyAlreadyScheduledWorkout(3).
                if (calendarItems != null && calendarItems.get(dayOfWeekNumber) != null && calendarItems.get(dayOfWeekNumber).getWorkoutIds() != null
                        && calendarItems.get(dayOfWeekNumber).getWorkoutIds().size() != 0) {
                    getView().launchCopyAlreadyScheduledWorkout(dayOfWeekNumber);
                } else {
                    copyAndPasteWorkouts(dayOfWeekNumber);
                }
            }
        }
    }

    private boolean hasBufferedWorkout() {
        return isWorkoutsIdsCopied();
    }

    @Override
    public void copyAndPasteWorkouts(int dayOfWeekNumber) {
        if (getView() != null) {
            getView().showProgressBar();
        }
        if (getModel() != null) {
            // The buffer is read at paste time, so the ids last saved by workoutsIdsCopied are the
            // ones pasted.
            List<String> workoutIds = getModel().getWorkoutsIds();
            getModel().pasteWorkouts(getPlanEntity(), workoutIds, dayOfWeekNumber);
        }
    }

    @Override
    public void workoutsIdsCopied(List<String> workoutIds) {
        if (getModel() != null) {
            // Saving the ids in the model is what makes isWorkoutsIdsCopied return true, which
            // enables paste and the paste-capable button states.
            getModel().saveWorkoutsIds(workoutIds);
        }
        if (getView() != null) {
            getView().showPastWorkoutTutorialOnCalendarFragment();
            // The button is set straight to the paste-enabled state, without going through
            // prepareActionButtonState.
            getView().configActionButton(ActionButtonState.DeletePastCopyEditButtons);
            getView().showSuccessfulBufferingMessage();
        }
    }

    @Override
    public void createNewWorkout(String planId, int dayOfWeekNumber) {
        if (getView() != null) {
            getView().showProgressBar();
        }
        if (getModel() != null) {
            // The context goes to the model along with plan id and day; workoutCreated is the
            // callback that unlocks the UI.
            getModel().createNewWorkout(getContext(), planId, dayOfWeekNumber);
        }
    }

    @Override
    public void onAssignClientsClicked() {
        if (getModel() != null) {
            // Only counts trainees here; traineesCounted then picks between opening assignment and
            // the empty-clients dialog.
            getModel().countTrainees();
        }
    }

    @Override
    public void assignedClientsLoaded(List<Trainee> clients) {
        if (getView() != null) {
            int traineesCount = clients.size();
            if (traineesCount > 0) {
                // Example: six clients shows indices 0 to 3; four or fewer are passed through
                // unchanged, and an empty list shows the empty view.
                if (traineesCount > MAX_CLIENT_VIEWS) {
                    List<Trainee> newList = new ArrayList<>();
                    for (int i = 0; i < MAX_CLIENT_VIEWS; i++) {
                        newList.add(clients.get(i));
                    }
                    getView().showAssignedClients(newList);
                } else {
                    getView().showAssignedClients(clients);
                }
            } else {
                getView().showEmptyView();
            }
        }
    }

    @Override
    public void onShowAllButtonClicked() {
        if (getView() != null) {
            getView().launchAllAssignedClients(getPlanId());
        }
    }

    @Override
    public void planEntityReloaded(PlanEntity planEntity) {
        // Replaces the held plan, then reruns client loading for its trainees.
        this.planEntity = planEntity;
        planEntityIsShown();
    }

    @Override
    public void traineesInPlanChanged() {
        if (getModel() != null) {
            // A change in trainees reloads the whole plan by id instead of patching the client
            // list.
            getModel().reloadPlan(getPlanId());
        }
    }

    @Override
    public void planEntityIsShown() {
        // planEntity must be non-null here; a plan with trainees loads their client records,
        // otherwise the empty view shows.
        if (planEntity.getTrainees() != null && planEntity.getTrainees().size() > 0) {
            if (getModel() != null) {
                getModel().loadPlansClients(planEntity.getTrainees());
            }
        } else {
            if (getView() != null) {
                getView().showEmptyView();
            }
        }
    }

    @Override
    public void refreshPlanFromServer() {
        if (getModel() != null) {
            getModel().refreshPlanEntityFromServer(getPlanId());
        }
    }

    @Override
    public void processToolbarActionButtonClick() {
        if (getView() != null) {
            // Moves the view on to the next step; EditPlanPresenter overrides this to close the
            // screen instead.
            getView().goNext();
        }
    }

    @Override
    public ActionButtonState setActionButtonState(ActionButtonState state) {
        // Returns DeletePastDisabledCopyEditButtons whatever state is passed in, and stores
        // nothing.
        return ActionButtonState.DeletePastDisabledCopyEditButtons;
    }

    private void showAddWorkoutDialog() {
        if (getView() != null) {
            getView().launchAddWorkoutDialog();
        }
    }

    private void updateAfterPaste(int dayOfWeekNumber, HashMap<Integer, CalendarItemEntity> map) {
        // Stores the new day-keyed map, so the empty-calendar check in
        // onToolbarActionButtonClicked sees the pasted workouts.
        this.calendarWorkouts = map;
        if (getView() != null) {
            getView().unlockUi();

            // The success text is the resource string followed by the day and week name for
            // dayOfWeekNumber; that day is then refreshed.
            getView().showSuccessfulPasteMessage(getContext().getString(air.com.musclemotion.R.string.workout_paste_success) + WorkoutUtils.getDayAndWeekName(getContext(), dayOfWeekNumber));
            getView().refreshScreen(dayOfWeekNumber);
        }
    }
}
