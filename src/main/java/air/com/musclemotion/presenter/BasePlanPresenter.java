/*
 * Loads a workout plan, builds a day-to-calendar-item map for it, and handles taps on calendar
 * days through workout bottom sheets. loadPlan remembers the trainee and asks the model for the
 * plan. The model answers through planLoaded, which has the subclass build the map on the io
 * scheduler and applies it on the main thread. A day tap then looks up that map, asks the model
 * for the day's workouts, and workoutsLoaded chooses a message, a single-workout sheet or a list
 * sheet. Subclasses supply the map's key type, the empty-day message and the sheet title.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IBasePlanMA;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BasePlanPresenter<VA extends IBasePlanVA<T>, MA extends IBasePlanMA<T>, T>
        extends BasePresenter<VA, MA> implements IBasePlanPA.VA<T>, IBasePlanPA.MA<T> {

    /**
     * Milliseconds to wait after a bottom sheet closes before selections are cleared.
     */
    public static final int CLEAR_SELECTION_DELAY = 250;
    public PlanEntity planEntity;
    public String traineeId;
    /**
     * Null until the first plan's map has been applied; day clicks are ignored until then.
     */
    public HashMap<T, CalendarItemEntity> calendarWorkouts;
    public ActionButtonState actionButtonState = ActionButtonState.SimpleButtonName;

    @SuppressWarnings("SameParameterValue")
    public ActionButtonState setActionButtonState(ActionButtonState state) {
        return state;
    }
    /**
     * Tab index passed to displayViewPager when a plan is applied; it survives reloads unless
     * resetCurrentTabIndex is called.
     */
    public int currentTab;

    public BasePlanPresenter(@NonNull VA baseVA) {
        super(baseVA);
    }

    @Override
    public void saveCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    @Override
    public void resetCurrentTabIndex() {
        currentTab = 0;
    }

    @Override
    public void loadPlan(String traineeId, String planId) {
        // The trainee is stored before the model call, so getTraineeId is set even if the plan
        // never loads.
        this.traineeId = traineeId;

        if (getModel() != null) {
            getModel().loadPlanEntityFromDB(planId);
        }
    }

    @Override
    public void getPlan(String planId) {
        if (getModel() != null) {
            getModel().getPlan(planId);
        }
    }

    @Override
    public void planLoaded(PlanEntity planEntity) {
        // Stored before the map is built so that getPlanId, getPlanName and subclass builders see
        // the new plan at once.
        this.planEntity = planEntity;
        final Disposable disposable = buildCalendarWorkouts(planEntity.getCalendar())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        calendarTasks -> applyLoadedPlan(planEntity, calendarTasks),
                        throwable -> showPlanLoadError(throwable)
                );
        getCompositeDisposable().add(disposable);
    }

    void showPlanLoadError(Throwable throwable) {
        Logger.e("BasePlanPresenter", "planLoaded(PlanEntity planEntity)", throwable);
        if (getView() != null) {
            getView().showError(new AppError(throwable));
        }
    }

    private void applyLoadedPlan(PlanEntity planEntity, HashMap<T, CalendarItemEntity> calendarWorkouts) {
        // The map is replaced only after it is built, so clicks made during the build use the
        // previous map.
        this.calendarWorkouts = calendarWorkouts;
        if (getView() != null) {
            getView().unlockUi();
            getView().displayViewPager(currentTab);
            getView().displayPlanEntity(setActionButtonState(ActionButtonState.SimpleButtonName), planEntity);
        }
    }

    @Override
    @Nullable
    public String getPlanId() {
        return planEntity != null ? planEntity.getId() : null;
    }

    @Override
    @Nullable
    public PlanEntity getPlanEntity() {
        return planEntity;
    }

    @Override
    @Nullable
    public String getPlanName() {
        return planEntity != null ? planEntity.getName() : null;
    }

    @Override
    @Nullable
    public String getTraineeId() {
        return traineeId;
    }

    public abstract Observable<HashMap<T, CalendarItemEntity>>
    buildCalendarWorkouts(RealmList<CalendarItemEntity> calendar);

    @Override
    public void processCalendarDayClick(T dayIndex) {
        if (calendarWorkouts != null && getView() != null) {
            CalendarItemEntity calendarItem = calendarWorkouts.get(dayIndex);
            // A missing item, a null id list or an empty id list all count as an empty day.
            if (calendarItem != null
                    && calendarItem.getWorkoutIds() != null
                    && calendarItem.getWorkoutIds().size() > 0) {
                if (getModel() != null) {
                    getModel().loadWorkouts(dayIndex, calendarItem.getWorkoutIds());
                }
            } else {
                showEmptyDayMessage(dayIndex);
            }
        }
    }

    public abstract void showEmptyDayMessage(Object dayIndex);

    @Override
    public void workoutsLoaded(T dayIndex, List<WorkoutEntity> workouts) {
        if (getView() != null && getContext() != null) {
            // Zero workouts shows the empty-day message, one opens a single-workout sheet, and
            // more open a list sheet; for 3 workouts the title is formatted with 3 and the sheet
            // gets their 3 ids in order.
            int workoutCount = workouts.size();
            if (workoutCount == 0) {
                showEmptyDayMessage(dayIndex);
            } else {
                String title = formatWorkoutsTitle(workoutCount, dayIndex);
                if (workoutCount > 1) {
                    ArrayList<String> workoutsIds = new ArrayList<>();
                    for (WorkoutEntity workout : workouts) {
                        workoutsIds.add(workout.getId());
                    }

                    getView().showWorkoutsBottomSheet(title, workoutsIds);
                } else {
                    WorkoutEntity workout = workouts.get(0);
                    getView().showSingleWorkoutBottomSheet(title, workout.getId());
                }
            }
        }
    }

    public abstract String formatWorkoutsTitle(int workoutCount, Object dayIndex);

    @Override
    public void onCloseBottomSheetSelected() {
        // The timer runs on the main thread and is added to the composite disposable, so disposing
        // the presenter also cancels a pending clear.
        getCompositeDisposable().add(Completable
                .timer(CLEAR_SELECTION_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> clearBottomSheetSelections()));
    }

    private void clearBottomSheetSelections() {
        if (getView() != null) {
            getView().clearAllSelections();
        }
    }

    @Nullable
    @Override
    public HashMap<T, CalendarItemEntity> getCalendarWorkouts() {
        return calendarWorkouts;
    }
}
