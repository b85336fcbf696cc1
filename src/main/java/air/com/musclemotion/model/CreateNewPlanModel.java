/*
 * Runs the data work for a plan-editing screen: each action pairs a call on the inherited
 * workoutApiManager with reads or writes on the local Realm store, then hands the result to the
 * presenter on the main thread. Creating a workout chains five steps: count the plan's workouts,
 * name and post the new workout, save it locally, attach it to the chosen calendar day on the
 * server, and store the returned plan. Deletion, pasting, plan copying, trainee loading and the
 * name lookups for the copy, delete and edit dialogs follow the same pattern of network call, then
 * database step, then presenter callback. Every subscription is added to the inherited composite
 * subscription. The ids of copied workouts are kept between screens as JSON in SharedPreferences.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.model.ICreateNewPlanMA;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class CreateNewPlanModel extends PlanBaseModel<ICreateNewPlanPA.MA>
        implements ICreateNewPlanMA {

    /**
     * Serializes and parses the list stored under the "workout_ids" preference key.
     */
    private Gson gson;

    /**
     * Used only by loadPlansClients, to fetch every trainee when none of the requested ones are
     * stored locally.
     */
    @Inject
    public ClientsManager clientsManager;

    @Inject
    public SharedPreferences sharedPreferences;

    /**
     * The injected fields are set only when injector() returns non-null; until then
     * getWorkoutsIds, saveWorkoutsIds and loadPlansClients have no preferences or client manager
     * to use.
     */
    public CreateNewPlanModel(ICreateNewPlanPA.MA presenter) {
        super(presenter);

        gson = new Gson();

        if (injector() != null) {
            injector().inject(this);
        }
    }

    @Override
    public void copyPlanEditPlan(String planId, String fromTrainer, String toTrainer) {

        // The cloned plan is reported through planInserted with the flag true; any failure is
        // wrapped in an AppError for the presenter.
        getCompositeSubscription().add(
                WorkoutUtils.clonePlanNewName(planId, fromTrainer, toTrainer, workoutApiManager)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPlanCopied, this::onPlanCopyError)
        );
    }

    /**
     * Reads the plan on the io thread that subscribes. refresh() makes commits from other threads
     * visible first. A missing plan ends the stream with a localized "not found" error instead of
     * emitting null.
     */
    private Observable<PlanEntity> getPlanEntityFromDB(String id) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            PlanEntity plan = realm.where(PlanEntity.class).equalTo("id", id).findFirst();
            if (plan == null) {
                RealmHelper.get().closeRealm(realm);
                emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_plan_not_found)));
            } else {
                // The plan is copied out of Realm before the instance is closed, so the caller
                // gets a detached object that stays readable and can be edited without a
                // transaction.
                PlanEntity planCopy = realm.copyFromRealm(plan);
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(planCopy);
                emitter.onComplete();
            }
        });
    }

    private void onPlanCopyError(Throwable error) {
        if (getPresenter() != null) getPresenter().onError(new AppError(error));
    }

    private void onPlanCopied(PlanEntity plan) {
        if (getPresenter() != null) getPresenter().planInserted(plan, true);
    }

    @Override
    public void countTrainees() {
        // Failures here are only logged and never reach the presenter, so the screen receives no
        // count at all on error.
        getCompositeSubscription().add(
                getTraineesCount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onTraineesCounted,
                                throwable -> Logger.e("MainPlanModel", "countTrainees()", throwable))
        );
    }

    private void onTraineesCounted(Long count) {
        if (getPresenter() != null) getPresenter().traineesCounted(count);
    }

    /**
     * Each step runs only after the previous one succeeds. The next number comes from
     * getWorkoutsCounts, the server creates the workout, the returned copy is saved locally, the
     * plan calendar is updated on the server and saved again, and finally the new workout id goes
     * to the presenter.
     */
    @Override
    public void createNewWorkout(@Nullable Context context, String planID, int selectedDay) {

        WorkoutEntity workout = new WorkoutEntity();

        getCompositeSubscription().add(
                getWorkoutsCounts(planID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(integer -> {
                            String newWorkoutName;
                            // Without a context the English fallback is used. Otherwise the
                            // resource string is re-cased to an initial capital, so "WORKOUT" with
                            // a count of 4 becomes "Workout 4".
                            if (context == null) {
                                newWorkoutName = "Workout " + integer;
                            } else {
                                newWorkoutName = context.getString(R.string.workout)
                                        .substring(0, 1)
                                        .toUpperCase() + context.getString(R.string.workout)
                                        .substring(1).toLowerCase() + " " + integer;
                            }
                            workout.setName(newWorkoutName);
                            // The workout is created with only a name set; the entity from the
                            // server's response, not the local one, is the copy that gets saved.
                            return workoutApiManager.addWorkout(workout);
                        })
                        .flatMap(workoutEntityResponse -> {
                            return saveWorkoutToDB(workoutEntityResponse.getWorkout());
                        })
                        .flatMap(workoutEntity -> {
                            return
                                    getPlanEntityFromDB(planID)
                                            .flatMap(planEntity -> {
                                                // planEntity is a detached copy from
                                                // getPlanEntityFromDB, so editing its calendar here
                                                // changes nothing in Realm until updatePlanInDB
                                                // stores the server's version.
                                                CalendarItemEntity calendarItemEntity = null;
                                                RealmList<CalendarItemEntity> calendar = null;
                                                boolean isEntryEdit = false;
                                                // Only the first calendar entry whose day equals
                                                // selectedDay receives the new id; the loop breaks,
                                                // so any later entry for the same day is left as it
                                                // is.
                                                if (planEntity.getCalendar() != null && planEntity.getCalendar().size() > 0) {
                                                    calendar = planEntity.getCalendar();
                                                    for (CalendarItemEntity calendarItem : planEntity.getCalendar()) {
                                                        if (calendarItem.getDay() == selectedDay) {
                                                            calendarItem.getWorkoutIds().add(new RealmString(workoutEntity.getId()));
                                                            isEntryEdit = true;
                                                            break;
                                                        }
                                                    }
                                                }

                                                // With no entry for the day, a new one is created;
                                                // an empty or null calendar is replaced by a fresh
                                                // list holding only that entry.
                                                if (!isEntryEdit) {
                                                    calendarItemEntity = new CalendarItemEntity(selectedDay, workoutEntity.getId());
                                                    if (calendar == null) {
                                                        calendar = new RealmList<>();
                                                    }
                                                    calendar.add(calendarItemEntity);
                                                }

                                                // The request body is a new PlanEntity carrying only
                                                // the calendar. The plan in the response is the
                                                // version that is written to the database.
                                                PlanEntity newPlan = new PlanEntity();
                                                newPlan.setCalendar(calendar);
                                                return workoutApiManager.updateCalendar(newPlan, planID);
                                            }).flatMap(planEntityResponse -> updatePlanInDB(planEntityResponse.getPlan()))
                                            .flatMap(plan -> Observable.just(workoutEntity.getId()))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread());
                        })
                        .subscribe(
                                workoutId -> {
                                    // The presenter receives the plan id together with the id the
                                    // server gave the new workout.
                                    if (getPresenter() != null) getPresenter().workoutCreated(planID, workoutId);
                                },
                                throwable -> handleError(throwable, () -> {
                                    createNewWorkout(context, planID, selectedDay);
                                    return null;
                                })
                        )
        );
    }

    @Override
    public void deleteWorkout(PlanEntity plan, String workoutID) {
        // The server deletion finishes before the local one starts. Errors are only logged with
        // the workout id, so the presenter hears only of success.
        getCompositeSubscription().add(
                deleteWorkoutFromServerAndDatabase(plan, workoutID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onWorkoutDeleted,
                                throwable -> {
                                    Logger.e("CreateNewPlanModel",
                                            "deleteWorkout id = " + workoutID,
                                            throwable);
                                }
                        )
        );
    }

    @Override
    public void deleteWorkouts(PlanEntity plan, Set<String> workoutIds) {
        // Each id runs its own server and database deletion through flatMap, and toList gathers
        // the ids in the order their deletions finish. One failure ends the stream with
        // onWorkoutsError, while deletions that already completed stay done. An empty set delivers
        // an empty list to workoutsDeleted.
        getCompositeSubscription().add(
                Observable
                        .fromIterable(workoutIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(workoutId -> deleteWorkoutFromServerAndDatabase(plan, workoutId))
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onWorkoutsDeleted, this::onWorkoutsError)
        );
    }

    @Override
    public List<String> getWorkoutsIds() {
        // When nothing has been saved yet the JSON is null and Gson returns null, so callers must
        // handle a null list.
        String json = sharedPreferences.getString("workout_ids", null);
        // A TypeToken is needed because the list's element type is erased at runtime and Gson
        // could not recover it from ArrayList.class.
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    @Override
    public void loadPlansClients(List<RealmString> plans) {
        // Trainees are looked up locally first. Only when none of the requested ids are found does
        // the chain fetch all trainees from the server, replace the stored table and query again.
        // If the ids are still absent, an empty list reaches the presenter.
        getCompositeSubscription().add(
                getTraineesFromDatabase(plans)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(trainees -> {
                            if (trainees.size() == 0) {
                                return clientsManager.getAllTrainees()
                                        .flatMap(new Function<List<Trainee>, ObservableSource<List<Trainee>>>() {
                                            @Override
                                            public ObservableSource<List<Trainee>> apply(List<Trainee> trainees) throws Exception {
                                                return saveTraineesInDB(trainees);
                                            }
                                        })
                                        .flatMap(new Function<List<Trainee>, ObservableSource<List<Trainee>>>() {
                                            @Override
                                            public ObservableSource<List<Trainee>> apply(List<Trainee> trainees) throws Exception {
                                                return getTraineesFromDatabase(plans);
                                            }
                                        });
                            } else {
                                return Observable.just(trainees);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPlansClientsLoaded, this::onPlansClientsError)
        );
    }

    /**
     * The RealmString wrappers are unpacked into a String array because Realm's in() filter takes
     * plain values. The results are copied out of Realm before the instance closes.
     */
    private Observable<List<Trainee>> getTraineesFromDatabase(List<RealmString> trainees) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            String[] ids = new String[trainees.size()];
            int i = 0;
            for (RealmString trainee : trainees) {
                ids[i] = trainee.getValue();
                i++;
            }
            List<Trainee> result = realm.copyFromRealm(realm.where(Trainee.class).in("id", ids).findAll());
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(result);
            emitter.onComplete();
        });
    }

    private void onPlansClientsLoaded(List<Trainee> trainees) {
        if (getPresenter() != null) getPresenter().assignedClientsLoaded(trainees);
    }

    private void onPlansClientsError(Throwable throwable) {
        // Unlike countTrainees, failures are both logged and reported to the presenter.
        Logger.e("MainPlanModel", "void loadPlansClients(List<RealmString> clients)", throwable);
        if (getPresenter() != null) getPresenter().onError(new AppError(throwable));
    }

    @Override
    public void loadWorkoutName(String workoutID) {
        // No error handler is given here; a workout that is not stored yields an empty name rather
        // than an error.
        getCompositeSubscription().add(
                getWorkoutName(workoutID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(name -> onWorkoutNameLoaded(workoutID, name))
        );
    }

    @Override
    public void loadWorkouts(List<String> workoutsToCopy) {
        // No loading happens; the ids are passed straight back to the presenter.
        if (getPresenter() != null) getPresenter().workoutsIdsCopied(workoutsToCopy);
    }

    @Override
    public void loadWorkoutsNamesForCopy(List<String> workoutsIds) {
        // This method and the two that follow it build the same id–name list and differ only in
        // which dialog callback receives it.
        getCompositeSubscription().add(
                getWorkoutsNames(workoutsIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onWorkoutCopyItemsReady, this::onWorkoutsError)
        );
    }

    @Override
    public void loadWorkoutsNamesForDelete(List<String> workoutsIds) {
        getCompositeSubscription().add(
                getWorkoutsNames(workoutsIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onWorkoutDeleteItemsReady, this::onWorkoutsError)
        );
    }

    @Override
    public void loadWorkoutsNamesForEdit(List<String> workoutsIds) {
        getCompositeSubscription().add(
                getWorkoutsNames(workoutsIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onWorkoutEditItemsReady, this::onWorkoutsError)
        );
    }

    @Override
    public void pasteWorkouts(PlanEntity plan, List<String> workoutsToCopy, int day) {
        // The server work is delegated to WorkoutUtils; the target day is passed on unchanged to
        // workoutPasted together with the returned plan.
        getCompositeSubscription().add(
                WorkoutUtils.pasteWorkoutObservable(workoutApiManager, plan, workoutsToCopy, day)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pastedPlan -> onWorkoutPasted(day, pastedPlan), this::onPasteError)
        );
    }

    @Override
    public void refreshPlanEntityFromServer(String planId) {
        // Delegates to the inherited server fetch; nothing here reports a result.
        getPlanFromServer(planId);
    }

    /**
     * Emits "" for an unknown id instead of failing, so a stale id in a dialog list shows a blank
     * name and does not abort the whole list.
     */
    private Observable<String> getWorkoutName(String id) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            WorkoutEntity workout = realm.where(WorkoutEntity.class).equalTo("id", id).findFirst();
            String name = workout != null ? workout.getName() : "";
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(name);
            emitter.onComplete();
        });
    }

    private void onWorkoutNameLoaded(String workoutId, String name) {
        if (getPresenter() != null) getPresenter().workoutNameLoaded(workoutId, name);
    }

    private void onWorkoutEditItemsReady(List<DialogItem> items) {
        if (getPresenter() != null) getPresenter().workoutEditDialogItemsReady(items);
    }

    private void onWorkoutDeleteItemsReady(List<DialogItem> items) {
        if (getPresenter() != null) getPresenter().workoutDeleteDialogItemsReady(items);
    }

    private void onWorkoutCopyItemsReady(List<DialogItem> items) {
        if (getPresenter() != null) getPresenter().workoutCopyDialogItemsReady(items);
    }

    private void onWorkoutsError(Throwable throwable) {
        if (getPresenter() != null) getPresenter().onError(new AppError(throwable));
    }

    /**
     * Pairs each id with its stored name as a DialogItem and gathers them into one list. An empty
     * id list produces an empty list.
     */
    private Single<List<DialogItem>> getWorkoutsNames(List<String> workoutsIds) {
        return Observable
                .fromIterable(workoutsIds)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(id -> getWorkoutName(id)
                        .flatMap(name -> Observable.just(new DialogItem(id, name)))
                )
                .toList();
    }

    private void onWorkoutPasted(int newStartDay, PlanEntity plan) {
        if (getPresenter() != null) getPresenter().workoutPasted(plan, newStartDay);
    }

    private void onPasteError(Throwable throwable) {
        if (getPresenter() != null) getPresenter().onError(new AppError(throwable));
    }

    @Override
    public void reloadPlan(String planId) {
        // Reads from the local database through the inherited getPlanFromDB, not from the server.
        getCompositeSubscription().add(
                getPlanFromDB(planId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPlanReloaded, this::onReloadError)
        );
    }

    private void onPlanReloaded(PlanEntity plan) {
        if (null != getPresenter()) {
            getPresenter().planEntityReloaded(plan);
        }
    }

    private void onReloadError(Throwable throwable) {
        if (getPresenter() != null) getPresenter().onError(new AppError(throwable));
    }

    @Override
    public void saveWorkoutsIds(List<String> workoutsIds) {
        // Stored as a JSON array under the same key getWorkoutsIds reads. apply() writes
        // asynchronously, so the value is visible in memory right away but is not guaranteed on
        // disk yet.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("workout_ids", gson.toJson(workoutsIds));
        editor.apply();
    }

    // DATABASE
    private Observable<WorkoutEntity> saveWorkoutToDB(WorkoutEntity workoutEntity) {
        // No refresh() is needed before writing, since a write transaction brings the instance up
        // to date. The same object passed in is emitted, so later steps keep its id.
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.beginTransaction();
            realm.insertOrUpdate(workoutEntity);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(workoutEntity);
            emitter.onComplete();
        });
    }

    // replaces all stored trainees with the given list
    private Observable<List<Trainee>> saveTraineesInDB(List<Trainee> traineesFromServer) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            realm.beginTransaction();
            // Clearing the table and inserting in one transaction drops trainees the server no
            // longer returns, and other readers never see the table empty in between.
            realm.delete(Trainee.class);
            realm.insertOrUpdate(traineesFromServer);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(traineesFromServer);
            emitter.onComplete();
        });
    }

    private Observable<PlanEntity> updatePlanInDB(PlanEntity plan) {
        // Writes the server's version of the plan over the stored one, then emits that same
        // object.
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            realm.beginTransaction();
            realm.insertOrUpdate(plan);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(plan);
            emitter.onComplete();
        });
    }


    private Observable<Long> getTraineesCount() {
        // Counts every stored trainee, not only those assigned to a plan.
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            long traineesCount = realm.where(Trainee.class).count();
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(traineesCount);
            emitter.onComplete();
        });
    }

    /**
     * Local data is changed only after the server deletion completes; if it fails, the database
     * and the plan are left untouched. The stream emits the deleted id.
     */
    private Observable<String> deleteWorkoutFromServerAndDatabase(PlanEntity plan, String workoutId) {
        return workoutApiManager.deleteWorkout(workoutId)
                .andThen(deleteWorkoutFromDB(plan, workoutId));
    }

    /**
     * The given plan's calendar is edited in place and then written, so the caller's object
     * reflects the removal as well.
     */
    private Observable<String> deleteWorkoutFromDB(PlanEntity plan, String workoutId) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            realm.beginTransaction();
            // remove the workout from every calendar day and drop days left without workouts
            Iterator<CalendarItemEntity> calendarIterator = plan.getCalendar().iterator();
            while (calendarIterator.hasNext()) {
                CalendarItemEntity calendarItem = calendarIterator.next();
                // Entries whose id list is null are kept unchanged; only entries that end up with
                // an empty list are removed.
                if (calendarItem.getWorkoutIds() != null) {
                    Iterator<RealmString> idIterator = calendarItem.getWorkoutIds().iterator();
                    while (idIterator.hasNext()) {
                        if (idIterator.next().getValue().equals(workoutId)) {
                            idIterator.remove();
                        }
                    }
                    // For example, deleting "a" turns a day holding [a, b] into [b], while a day
                    // holding only [a] is removed from the calendar.
                    if (calendarItem.getWorkoutIds().size() == 0) {
                        calendarIterator.remove();
                    }
                }
            }
            realm.insertOrUpdate(plan);
            // A workout that is missing locally is not an error; the plan update is still
            // committed.
            WorkoutEntity workout = realm.where(WorkoutEntity.class).equalTo("id", workoutId).findFirst();
            if (workout != null) {
                workout.deleteFromRealm();
            }
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(workoutId);
            emitter.onComplete();
        });
    }

    /**
     * Used only to number new workouts. A missing plan fails with the same "not found" error as
     * getPlanEntityFromDB.
     */
    private Observable<Integer> getWorkoutsCounts(String planID) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            PlanEntity plan = realm.where(PlanEntity.class).equalTo("id", planID).findFirst();
            if (plan == null) {
                RealmHelper.get().closeRealm(realm);
                emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_plan_not_found)));
            } else {
                int count = 0;
                RealmList<CalendarItemEntity> calendar = plan.getCalendar();
                if (calendar != null) {
                    for (CalendarItemEntity calendarItem : calendar) {
                        if (calendarItem.getWorkoutIds() != null) {
                            // Ids are counted once per occurrence, so a workout scheduled on two
                            // days adds two.
                            count += calendarItem.getWorkoutIds().size();
                        }
                    }
                    // A non-empty plan gets the next number: days holding 2 and 1 workouts give 3,
                    // then 4. A plan with no workouts stays at 0, so its first workout is numbered
                    // 0.
                    if (count > 0) {
                        count++;
                    }
                }
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(count);
                emitter.onComplete();
            }
        });
    }

    private void onWorkoutsDeleted(List<String> ids) {
        // Receives the ids gathered by toList in deleteWorkouts, in the order their deletions
        // finished.
        if (getPresenter() != null) getPresenter().workoutsDeleted(ids);
    }

    private void onWorkoutDeleted(String id) {
        if (getPresenter() != null) getPresenter().workoutDeleted(id);
    }

}
