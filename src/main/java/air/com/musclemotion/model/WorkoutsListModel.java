/*
 * Builds a trainee's dated workout list across plans and keeps the stored trainee list in step
 * with the server. loadWorkouts gets plans from a ModelObservableSubscriber; collectWorkouts then
 * copies each calendar day's workouts out of Realm, stamps them with the date that day falls on,
 * and sorts them by that date. reloadClientsForClient fetches every trainee through
 * ClientsManager, starts loadWorkouts with them and replaces the stored trainees. Results reach
 * the presenter on the main thread and are dropped when no presenter is attached.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.model.IWorkoutsListMA;
import air.com.musclemotion.interfaces.presenter.IWorkoutsListPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class WorkoutsListModel extends BaseEditClientPagerAdapterModel<IWorkoutsListPA.MA> implements IWorkoutsListMA {

    /**
     * Tag for the Logger message written when reloadClientsForClient fails.
     */
    private static final String TAG = "WorkoutsListModel";

    /**
     * Set by WorkoutsListModel_MembersInjector during the injector().inject call in the
     * constructor, and null until that call returns.
     */
    @Inject
    public ClientsManager clientsManager;

    /**
     * Injection runs only after super returns, so the base constructor cannot use clientsManager.
     */
    public WorkoutsListModel(@NotNull IWorkoutsListPA.MA presenterAction) {
        super(presenterAction);
        injector().inject(this);
    }

    /**
     * The Realm work is deferred until subscription, so it runs on the scheduler of the
     * surrounding chain, which in loadWorkouts is the io scheduler.
     */
    private Observable<List<WorkoutEntity>> getWorkouts(String traineeId, List<PlanEntity> plans) {
        return Observable.create(emitter -> collectWorkouts(plans, traineeId, emitter));
    }

    /**
     * Expands each plan's calendar into dated workouts. A plan is skipped when it is null, has no
     * calendar, or has no start date for traineeId. Each calendar item's date is the start date
     * plus getDay() days: a start on the 1st with day 3 gives the 4th. Matching workouts are
     * copied out of Realm, so they can be changed and passed on without being tied to this Realm
     * instance.
     */
    private void collectWorkouts(List<PlanEntity> plans, String traineeId, ObservableEmitter<List<WorkoutEntity>> emitter) throws Exception {
        List<WorkoutEntity> workouts = new ArrayList<>();
        DateFormat format = WorkoutUtils.getStartDateFormat();
        Realm realm = AppUtils2.openRefreshedRealm();
        for (PlanEntity plan : plans) {
            if (plan != null && plan.getCalendar() != null) {
                String startDate = plan.getStartDateForTrainee(traineeId);
                if (startDate == null) {
                    continue;
                }
                // A start date that does not match the format throws ParseException;
                // Observable.create turns that into an error for the whole stream, which ends in
                // notifyWorkoutsLoadError.
                Date startDateDate = format.parse(startDate);
                Calendar calendar = Calendar.getInstance();
                if (startDateDate != null) {
                    for (CalendarItemEntity calendarItem : plan.getCalendar()) {
                        // The calendar is reset to the start date for every item because add
                        // changes it in place; without the reset, offsets would pile up across
                        // items.
                        calendar.setTime(startDateDate);
                        calendar.add(Calendar.DAY_OF_MONTH, calendarItem.getDay());
                        String currentDate = format.format(calendar.getTime());
                        RealmList<RealmString> workoutIds = calendarItem.getWorkoutIds();
                        int size = workoutIds.size();
                        // An item with no workout ids adds no entries.
                        if (size > 0) {
                            String[] ids = new String[size];
                            int i = 0;
                            for (RealmString id : workoutIds) {
                                ids[i] = id.getValue();
                                i++;
                            }

                            // in matches every stored workout whose id is listed, so ids not found
                            // in Realm are left out, and an id listed twice in one item yields one
                            // result.
                            List<WorkoutEntity> temp = realm.copyFromRealm(realm.where(WorkoutEntity.class).in("id", ids).findAll());
                            // Each day produces new copies, so a workout scheduled on several days
                            // yields one entry per day, each with its own date and plan name.
                            for (WorkoutEntity workoutEntity : temp) {
                                workoutEntity.setCalendarDate(currentDate);
                                workoutEntity.setWorkoutCalendarName(WorkoutUtils.getDayName(currentDate));
                                workoutEntity.setDateForSorting(currentDate);
                                workoutEntity.setPlanName(plan.getName());
                            }
                            workouts.addAll(temp);
                        }
                    }
                }
            }
        }
        // Orders the list by the date in dateForSorting, oldest first. A value that fails to parse
        // makes the pair compare as equal, so such entries get no defined place.
        Collections.sort(workouts, new Comparator<WorkoutEntity>() {
            @Override
            public int compare(WorkoutEntity t1, WorkoutEntity t2) {
                DateFormat dateFormat1 = WorkoutUtils.getStartDateFormat();
                try {
                    Date date1 = dateFormat1.parse(t1.getDateForSorting());
                    Date date2 = dateFormat1.parse(t2.getDateForSorting());

                    if (date1 != null) {
                        return date1.compareTo(date2);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                return 0;
            }
        });
        // The list is emitted once, and it is empty when no plan contributes workouts.
        emitter.onNext(workouts);
        emitter.onComplete();
    }

    /**
     * Does nothing when no presenter is attached, so a result arriving after the presenter
     * detaches is dropped.
     */
    void notifyWorkoutsLoaded(List<WorkoutEntity> workouts) throws Exception {
        if (getPresenter() != null) {
            getPresenter().workoutsLoaded(workouts);
        }
    }

    /**
     * An empty list is delivered before the error, so the presenter gets a workouts update on
     * failure as well as on success.
     */
    void notifyWorkoutsLoadError(Throwable throwable) throws Exception {
        if (getPresenter() != null) {
            getPresenter().workoutsLoaded(new ArrayList<>());
            AppError error = new AppError(throwable);
            getPresenter().onError(error);
        }
    }

    /**
     * Plans come from a ModelObservableSubscriber built from the trainees and traineeId with
     * variant 0, and getWorkouts turns each emitted plan list into dated workouts. The
     * subscription is held in the composite disposable, so disposing it stops delivery to the
     * presenter.
     */
    @Override
    public void loadWorkouts(List<Trainee> trainees, String traineeId) {
        // emits the plans the workouts are collected from
        Observable<List<WorkoutEntity>> loadObservable = Observable.create(
                new ModelObservableSubscriber(this, trainees, traineeId, 0)
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<List<PlanEntity>, Observable<List<WorkoutEntity>>>) plans -> getWorkouts(traineeId, plans));

        // observeOn moves both the success and the error callbacks onto the Android main thread,
        // where the presenter is called.
        getCompositeDisposable().add(loadObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (workouts) -> notifyWorkoutsLoaded(workouts),
                        throwable -> notifyWorkoutsLoadError(throwable)
                )
        );
    }

    /**
     * Fetches every trainee, then inside flatMap starts a separate loadWorkouts subscription with
     * that list before storing the list in Realm. The workouts load therefore runs alongside the
     * save and does not wait for it. The final subscriber ignores the trainees and only logs a
     * failure.
     */
    @Override
    public void reloadClientsForClient(final String traineeId) {
        Observable<List<Trainee>> loadObservable = clientsManager.getAllTrainees()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<Trainee>, ObservableSource<List<Trainee>>>() {
                    @NonNull
                    @Override
                    public ObservableSource<List<Trainee>> apply(@NonNull List<Trainee> trainees) throws Exception {
                        loadWorkouts(trainees, traineeId);
                        return saveTraineesInDB(trainees, traineeId);
                    }

                });
        getCompositeDisposable().add(loadObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        trainees -> { },
                        throwable -> Logger.e(TAG, "updateWorkoutsForClient error", throwable)
                )
        );
    }

    /**
     * Like getWorkouts, the Realm write is deferred until flatMap subscribes to the returned
     * Observable.
     */
    private Observable<List<Trainee>> saveTraineesInDB(List<Trainee> trainees, String traineeId) {
        return Observable.create(e -> saveTraineesToRealm(trainees, e));
    }

    /**
     * Replaces the stored trainees with exactly the fetched list by deleting every Trainee row and
     * inserting the list in one transaction. If any step throws before commit, the finally block
     * cancels the open transaction, then closes the Realm. The list is emitted only after a
     * successful commit.
     */
    private static void saveTraineesToRealm(List<Trainee> trainees, ObservableEmitter<List<Trainee>> e) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        try {
            // Brings this Realm up to the latest stored state before the write begins.
            realm.refresh();
            realm.beginTransaction();
            realm.delete(Trainee.class);
            realm.insertOrUpdate(trainees);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) realm.cancelTransaction();
            RealmHelper.get().closeRealm(realm);
        }
        e.onNext(trainees);
        e.onComplete();
    }
}
