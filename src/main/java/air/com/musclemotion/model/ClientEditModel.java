/*
 * Loads plans, trainees and workouts from the local Realm database on an io thread and delivers
 * them to the presenter on the main thread. Each Realm object is passed on as a detached copy, so
 * it stays usable after its Realm is closed. Server calls go through clientsManager or
 * workoutApiManager, and the plans they return are written into Realm before the presenter is
 * notified. Each subscription is added to the shared composite subscription, and every callback
 * first checks that a presenter is still attached.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.PlanEntityResponse;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.model.IClientEditMA;
import air.com.musclemotion.interfaces.presenter.IClientEditPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClientEditModel extends BaseModel<IClientEditPA.MA> implements IClientEditMA {

	/* Fields */

	@Inject
	public WorkoutApiManager workoutApiManager;

	@Inject
	public ClientsManager clientsManager;

	/* Constructors */

	public ClientEditModel(IClientEditPA.MA presenter) {
		super(presenter);
		// Injection runs in the constructor so that workoutApiManager and clientsManager are set
		// before any load or update method reads them.
		injector().inject(this);
	}

	/* Implementation */

	@Override
	public void loadPlan(@NonNull String planId) {
		// A failure here is only logged, so the presenter gets no callback when the plan is
		// missing.
		getCompositeSubscription().add(getPlanById(planId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(plan -> {
					if (getPresenter() != null) {
						getPresenter().planLoaded(plan);
					}
				}, e -> Logger.e("ClientEditModel", "void loadPlan(String planId)", e)));
	}

	/**
	 * If the id is missing, onError is emitted, and the onComplete that follows has no effect in
	 * RxJava. The Realm is closed on both paths.
	 */
	private Observable<PlanEntity> getPlanById(@NonNull final String planId) {
		return Observable.create(emitter -> {
			Realm realm = AppUtils2.openRefreshedRealm();
			PlanEntity plan = AppUtils2.findFirstEqualTo(realm, PlanEntity.class, "id", planId);
			if (plan == null) {
				emitter.onError(new Throwable(AppUtils2.concatThree("Error getPlanById(String planId). Plan with id = ", planId,
						" not exists in DB")));
			} else {
				// copyFromRealm detaches the plan, so it is still valid after the Realm is closed
				// two lines below.
				emitter.onNext(realm.copyFromRealm(plan));
			}
			RealmHelper.get().closeRealm(realm);
			emitter.onComplete();
		});
	}

	@Override
	public void loadTrainee(@NonNull String traineeId) {
		getCompositeSubscription().add(getTraineeFromDB(traineeId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(trainee -> {
					if (getPresenter() != null) {
						getPresenter().traineeLoaded(trainee);
					}
				}, e -> {
					if (getPresenter() != null) {
						getPresenter().onError(new AppError(e));
					}
				}));
	}

	/**
	 * Same pattern as getPlanById, but the not-found message comes from a string resource and
	 * reaches the presenter through loadTrainee as an AppError.
	 */
	private Observable<Trainee> getTraineeFromDB(@NonNull final String traineeId) {
		return Observable.create(emitter -> {
			Realm realm = AppUtils2.openRefreshedRealm();
			Trainee trainee = AppUtils2.findFirstEqualTo(realm, Trainee.class, "id", traineeId);
			if (trainee == null) {
				emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_trainee_is_not_found)));
			} else {
				emitter.onNext(realm.copyFromRealm(trainee));
			}
			RealmHelper.get().closeRealm(realm);
			emitter.onComplete();
		});
	}

	private RealmResults<PlanEntity> getPlansByTrainee(Realm realm, @NonNull String clientId) {
		// Matches every plan whose trainees list has a value containing clientId. The results are
		// live, so callers must copy them before closing the Realm.
		return realm.where(PlanEntity.class).contains("trainees.value", clientId).findAll();
	}

	@Override
	public void addTraineeToPlans(String traineeId, List<String> planIds) {

		// The server's response lists the affected plans, and they are stored in Realm before
		// plansAddedToTrainee fires, so the presenter reads updated data.
		getCompositeSubscription().add(
				clientsManager
						.addTraineeToPlans(traineeId, planIds)
						.subscribeOn(Schedulers.io())
						.observeOn(Schedulers.io())
						.flatMapCompletable(s -> {
							return updatePlans(s.getPlans());
						})
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								() -> {
									if (getPresenter() != null) {
										getPresenter().plansAddedToTrainee();
									}
								},
								e -> {
									if (getPresenter() != null) {
										getPresenter().onError(new AppError(e));
									}
								}
						));
	}

	@Override
	public void createNewPlanForCurrentTrainee(@NonNull String planName, String planId, String traineeId) {
		// Clones the plan under the new name for the trainee, then removes the trainee from the
		// original plan. The chain emits the clone's id, not the updated original.
		getCompositeSubscription().add(
				WorkoutUtils.clonePlanNewName(planId, planName, traineeId, workoutApiManager)
						.subscribeOn(Schedulers.io())
						.observeOn(Schedulers.io())
						.flatMap(entity -> deleteTraineeFromPlan(planId, traineeId)
								.flatMap(new Function<PlanEntity, ObservableSource<String>>() {
									@Override
									public ObservableSource<String> apply(PlanEntity t) throws Exception {
										// The updated original plan t is discarded, and only the
										// clone's id flows on to planCreated.
										return Observable.just(entity.getId());
									}
								}))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								newPlanId -> {
									if (getPresenter() != null) {
										getPresenter().planCreated(newPlanId);
									}
								},
								err -> {
									if (getPresenter() != null) {
										getPresenter().onError(new AppError(err));
									}
								}
						));
	}

	@Override
	public void deletePlanFromUser(@NonNull String planId, String traineeId) {
		// Any failure is reported as the generic server_error_alert message rather than the
		// underlying error.
		getCompositeSubscription().add(
				clientsManager
						.deletePlanFromTrainee(planId, traineeId)
						.subscribeOn(Schedulers.io())
						.observeOn(Schedulers.io())
						.flatMapCompletable(s -> {
							return updatePlanInDB(s.getPlan());
						})
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								() -> {
									if (getPresenter() != null) {
										getPresenter().planRemovedForThisUser();
									}
								},
								e -> {
									if (getPresenter() != null) {
										getPresenter().onError(new AppError(App.getApp().getString(R.string.server_error_alert)));
									}
								}
						));
	}

	/**
	 * Not subscribed or scheduled here. It returns a chain that createNewPlanForCurrentTrainee
	 * runs on its own schedulers, emitting the server's plan after it is saved.
	 */
	public Observable<PlanEntity> deleteTraineeFromPlan(String planId, String traineeId) {
		return clientsManager
				.deletePlanFromTrainee(planId, traineeId)
				.flatMap(new Function<PlanEntityResponse, ObservableSource<PlanEntity>>() {
					@Override
					public ObservableSource<PlanEntity> apply(PlanEntityResponse t) throws Exception {
						return updatePlanInDatabase(t.getPlan());
					}
				});
	}

	@Override
	public void loadWorkouts(String traineeId, String day, @NonNull List<RealmString> workouts) {
		// Clearing disposes every pending subscription of this model, including earlier workout
		// loads, so only the newest request can call workoutsLoaded.
		getCompositeSubscription().clear();
		getCompositeSubscription().add(Observable.<List<PlanEntity>>create(emitter -> {
					Realm realm = AppUtils2.openRefreshedRealm();
					List<PlanEntity> plans = realm.copyFromRealm(getPlansByTrainee(realm, traineeId));
					RealmHelper.get().closeRealm(realm);
					emitter.onNext(plans);
					emitter.onComplete();
				})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.flatMap(planEntities -> getWorkouts(planEntities, workouts))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(workouts1 -> {
					if (getPresenter() != null) {
						getPresenter().workoutsLoaded(day, workouts1);
					}
				}, error -> {
					// On failure the presenter still gets a result, an empty list for the day.
					Logger.e("ClientEditModel", "void loadWorkouts(String traineeId, String day, @NonNull List<RealmString> workouts)", error);
					if (getPresenter() != null) {
						getPresenter().workoutsLoaded(day, new ArrayList<>());
					}
				}));
	}

	/**
	 * Walks every calendar item of every plan, queries the requested workouts it references, and
	 * tags each copy with its plan's id and name. A workout referenced by several items or plans
	 * appears once per reference.
	 */
	private Observable<List<WorkoutEntity>> getWorkouts(@NonNull final List<PlanEntity> planEntities,
			@NonNull final List<RealmString> workouts) {
		return Observable.create(emitter -> {
			List<WorkoutEntity> result = new ArrayList<>();
			Realm realm = AppUtils2.openRefreshedRealm();
			for (PlanEntity plan : planEntities) {
				if (plan != null && plan.getCalendar() != null) {
					for (CalendarItemEntity calendarItem : plan.getCalendar()) {
						RealmList<RealmString> workoutIds = calendarItem.getWorkoutIds();
						// Items without workout ids are skipped, so no query runs for them.
						if (workoutIds.size() > 0) {
							// collect only the ids of this day that are among the requested workouts
							int index = 0;
							String[] ids = new String[workoutIds.size()];
							for (RealmString workoutId : workoutIds) {
								if (workouts.contains(workoutId)) {
									ids[index] = workoutId.getValue();
									index++;
								}
							}
							List<WorkoutEntity> planWorkouts = realm.copyFromRealm(
									realm.where(WorkoutEntity.class).in("id", ids).findAll());
							for (WorkoutEntity workout : planWorkouts) {
								workout.setPlanId(plan.getId());
								workout.setPlanName(plan.getName());
							}
							result.addAll(planWorkouts);
						}
					}
				}
			}
			RealmHelper.get().closeRealm(realm);
			emitter.onNext(result);
			emitter.onComplete();
		});
	}

	/**
	 * Refreshes first so insertOrUpdate works on the latest state. The finally block cancels any
	 * uncommitted transaction before closing, and an exception reaches subscribers as onError.
	 * Emits the same plan it was given.
	 */
	private Observable<PlanEntity> updatePlanInDatabase(@NonNull final PlanEntity plan) {
		return Observable.create(emitter -> {
			Realm realm = RealmHelper.get().getRealm();
			try {
				realm.refresh();
				realm.beginTransaction();
				realm.insertOrUpdate(plan);
				realm.commitTransaction();
			} finally {
				if (realm.isInTransaction()) realm.cancelTransaction();
				RealmHelper.get().closeRealm(realm);
			}
			emitter.onNext(plan);
			emitter.onComplete();
		});
	}

	/**
	 * Same write as updatePlanInDatabase, for Completable chains that need no value.
	 */
	private Completable updatePlanInDB(@NonNull final PlanEntity plan) {
		return Completable.create(emitter -> {
			Realm realm = RealmHelper.get().getRealm();
			try {
				realm.refresh();
				realm.beginTransaction();
				realm.insertOrUpdate(plan);
				realm.commitTransaction();
			} finally {
				if (realm.isInTransaction()) realm.cancelTransaction();
				RealmHelper.get().closeRealm(realm);
			}
			emitter.onComplete();
		});
	}

	private Completable updatePlans(final List<PlanEntity> plans) {
		// A null list completes at once without opening Realm.
		return plans == null
				? Completable.complete()
				: Completable.create(emitter -> {
					Realm realm = RealmHelper.get().getRealm();
					realm.refresh();
					realm.beginTransaction();
					realm.insertOrUpdate(plans);
					realm.commitTransaction();
					RealmHelper.get().closeRealm(realm);
					emitter.onComplete();
				});
	}

}
