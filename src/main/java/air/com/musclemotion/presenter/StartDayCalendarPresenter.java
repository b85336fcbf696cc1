/*
 * Prepares the start-day calendar used to assign a plan to a trainee. It converts the plan's
 * MM/dd/yy start date into the calendar's own format and tells the view to show it. It then builds
 * a map from calendar date to workout ids by adding each plan calendar item's day offset to the
 * chosen start. The map is built on an io thread through RxJava, cached on the main thread, and
 * reaches the view only while the workouts toggle is on. Each date change cancels the running
 * build and empties the cache first. On OK, the chosen date, trainee id and for-all-clients flag
 * go back to the view.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IStartDayCalendarMA;
import air.com.musclemotion.interfaces.presenter.IStartDayCalendarPA;
import air.com.musclemotion.interfaces.view.IStartDayCalendarVA;
import air.com.musclemotion.model.StartDayCalendarModel;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class StartDayCalendarPresenter extends BasePresenter
        implements IStartDayCalendarPA.MA, IStartDayCalendarPA.VA {

    /**
     * Parses incoming plan start dates only; output always uses WorkoutUtils.getStartDateFormat.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());

    /**
     * Maps a date string in the calendar format to the workout ids for that date. It is null until
     * a build finishes, and it is reset to null whenever a new date is chosen.
     */
    private HashMap<String, List<RealmString>> cachedCalendarWorkouts;
    /**
     * Required for a build, since prepareWorkouts does nothing while it is null. planLoaded sets
     * it without starting a build, so a loaded plan is used on the next date change.
     */
    private PlanEntity planEntity;
    private String traineeId;
    /**
     * Workouts toggle, false at start; a finished build is shown only while it is true.
     */
    private boolean showWorkouts;
    private boolean forAllClients;

    public StartDayCalendarPresenter(@NonNull IStartDayCalendarVA view) {
        super(view);
    }

    /**
     * For example, 03/15/24 is read as 15 March 2024 and rewritten in the calendar format. Input
     * that cannot be parsed is returned unchanged, so the view may receive a date still in the
     * plan's own format.
     */
    private String convertStartDayToCalendarDateFormat(String planStartDate) {
        try {
            Date startDate = dateFormat.parse(planStartDate);
            // Shadows the field: from here on, dateFormat means the calendar output format, not
            // the MM/dd/yy parser.
            DateFormat dateFormat = WorkoutUtils.getStartDateFormat();
            Calendar calendar = Calendar.getInstance();
            if (startDate != null) {
                calendar.setTime(startDate);
                return dateFormat.format(calendar.getTime());
            }
        } catch (ParseException exc) {
            Logger.e("StartDayCalendarPresenter",
                    "convertStartDayToCalendarDateFormat(String planStartDate)", exc);
        }
        return planStartDate;
    }

    private void forAllClientsViewChanged() {
        if (getView() != null) {
            ((IStartDayCalendarVA) getView()).configForAllClientsView(forAllClients);
        }
    }

    private void hideWorkouts() {
        if (getView() != null) {
            ((IStartDayCalendarVA) getView()).hideWorkouts();
        }
    }

    /**
     * With a null start date or calendar, an empty map is still emitted, so the subscriber always
     * gets a result. A date the calendar format cannot parse throws instead, and Observable.create
     * turns that into onError, which prepareWorkouts only logs.
     */
    private static void invokePrepareCalendarMap(String startDate, RealmList<CalendarItemEntity> calendar,
            ObservableEmitter<HashMap<String, List<RealmString>>> emitter) throws Exception {
        HashMap<String, List<RealmString>> workouts = new HashMap<>();
        if (startDate != null && calendar != null) {
            DateFormat dateFormat = WorkoutUtils.getStartDateFormat();
            Date startDay = dateFormat.parse(startDate);
            Calendar calendarInstance = Calendar.getInstance();
            if (startDay != null) {
                for (CalendarItemEntity item : calendar) {
                    // Reset to the start for every item, so each offset counts from the start day
                    // rather than from the previous item. For example, a 1 March start with items
                    // for days 0, 2 and 2 gives keys for 1 March and 3 March, and the 3 March
                    // entry holds both day-2 items' ids.
                    calendarInstance.setTime(startDay);
                    calendarInstance.add(Calendar.DATE, item.getDay());
                    String date = dateFormat.format(calendarInstance.getTime());
                    // Items on the same date share one entry. A copy of the first item's list is
                    // stored, so later ids are appended to that copy.
                    if (workouts.containsKey(date) && workouts.get(date) != null) {
                        List<RealmString> existedWorkouts = workouts.get(date);
                        existedWorkouts.addAll(item.getWorkoutIds());
                    } else {
                        workouts.put(date, new ArrayList<>(item.getWorkoutIds()));
                    }
                }
            }
        }
        emitter.onNext(workouts);
        emitter.onComplete();
    }

    /**
     * Runs on the main thread after a build. It caches the map even while workouts are hidden, so
     * turning the toggle on later shows it without rebuilding.
     */
    private void invokeCalendarWorkoutsReady(HashMap<String, List<RealmString>> workouts) throws Exception {
        this.cachedCalendarWorkouts = workouts;
        if (showWorkouts) {
            showWorkouts();
        }
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new StartDayCalendarModel(this);
    }

    private Observable<HashMap<String, List<RealmString>>> prepareCalendarMap(String startDate,
            RealmList<CalendarItemEntity> calendar) {
        // Deferred: nothing is computed until prepareWorkouts subscribes.
        return Observable.create(emitter -> emitCalendarMap(startDate, calendar, emitter));
    }

    private void prepareWorkouts(String startDate) {
        // Clearing the composite disposes every subscription it holds, including a build for an
        // earlier date, so a late result is not delivered over the new one.
        hideWorkouts();
        getCompositeSubscription().clear();
        // The cache is emptied before the plan check, so without a plan the view has nothing to
        // show.
        cachedCalendarWorkouts = null;
        if (planEntity == null) {
            return;
        }
        getCompositeSubscription().add(prepareCalendarMap(startDate, planEntity.getCalendar())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::invokeCalendarWorkoutsReady, throwable -> Logger.e("StartDayCalendarPresenter",
                        "prepareWorkouts(String startDate)", throwable)));
    }

    private void showWorkouts() {
        if (cachedCalendarWorkouts == null) {
            return;
        }
        if (getView() != null) {
            ((IStartDayCalendarVA) getView()).showWorkouts(cachedCalendarWorkouts);
        }

    }

    @Override
    public void loadWorkouts(String workoutId) {
        if (getModel() != null) {
            ((IStartDayCalendarMA) getModel()).loadPlan(workoutId);
        }
    }

    @Override
    public void onCalendarDayChanged(String newDate) {
        prepareWorkouts(newDate);
    }

    @Override
    public void onChangeWorkoutsVisibilityClicked() {
        showWorkouts = !showWorkouts;
        if (getView() != null) {
            ((IStartDayCalendarVA) getView()).configWorkoutsVisibilityChangeButton(!showWorkouts);
        }
        if (showWorkouts) {
            showWorkouts();
        } else {
            hideWorkouts();
        }
    }

    @Override
    public void onForAllClientsClicked() {
        forAllClients = !forAllClients;
        forAllClientsViewChanged();
    }

    @Override
    public void onOkBtnClicked(String selectedStartDate) {
        // Nothing is returned until prepareCalendarWorkouts has supplied a trainee id.
        if (traineeId == null || selectedStartDate == null) {
            return;
        }
        if (getView() != null) {
            ((IStartDayCalendarVA) getView()).closeCalendarAndSaveResult(selectedStartDate, traineeId, forAllClients);
        }
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void planLoaded(PlanEntity planEntity) {
        this.planEntity = planEntity;
    }

    @Override
    public void prepareCalendarWorkouts(String traineeId, String planStartDate) {
        // Each preparation resets the for-all-clients choice and updates the view to match.
        forAllClients = false;
        forAllClientsViewChanged();
        this.traineeId = traineeId;

        String displayedDate = convertStartDayToCalendarDateFormat(planStartDate);
        if (getView() != null) {
            ((IStartDayCalendarVA) getView()).displayStartDayInCalendar(displayedDate);
        }
        // The build uses the converted date so its keys match the calendar format. If conversion
        // failed, the raw date reaches the build, where a failed parse is only logged.
        prepareWorkouts(displayedDate);
    }

    @Override
    public void prepareCalendarWorkouts(PlanEntity planEntity, String traineeId, String planStartDate) {
        // The plan is set before delegating because prepareWorkouts skips the build without one.
        this.planEntity = planEntity;
        prepareCalendarWorkouts(traineeId, planStartDate);
    }

    // Entry points used by the callback classes
    public static void onCalendarWorkoutsReady(StartDayCalendarPresenter presenter, HashMap map) {
        try {
            presenter.invokeCalendarWorkoutsReady(map);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lets a raw emitter drive the typed build; any throwable, checked or not, leaves unwrapped so
     * Observable.create sees the original.
     */
    public static void emitCalendarMap(String startDate, RealmList calendar, ObservableEmitter emitter) {
        try {
            invokePrepareCalendarMap(startDate, calendar, emitter);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked, so the throwable escapes as itself. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) as the last
        // statement.
        throw (T) thrown;
    }
}
