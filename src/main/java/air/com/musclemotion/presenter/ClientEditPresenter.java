/*
 * Drives the client edit screen: loadTraineeData stores the trainee id and asks the model for the
 * trainee, and each day selection asks the model for that day's workouts. workoutsLoaded caches
 * the workouts and builds the bottom-sheet items on an io thread; onWorkoutsLoaded then shows the
 * sheet and derives the distinct plans available for editing. Plan edits, copies, additions and
 * removals go to the model and return through callbacks that unlock the UI, refresh the plans or
 * open the plan editor. traineeId, trainee and cachedWorkoutEntities are the shared state;
 * deletes, reloads and the add button do nothing until traineeId is set.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.ClientEditWorkoutBottomSheetItem;
import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IClientEditMA;
import air.com.musclemotion.interfaces.presenter.IClientEditPA;
import air.com.musclemotion.interfaces.view.IClientEditVA;
import air.com.musclemotion.model.ClientEditModel;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.ExercisesPlayManager;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.activities.BaseActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ClientEditPresenter extends BasePresenter implements IClientEditPA.MA, IClientEditPA.VA {
    /**
     * Filled by injector().inject(this) in the constructor and used by itemSelected to play a
     * tapped exercise.
     */
    @Inject
    public ExercisesPlayManager playManager;

    @Nullable
    private Trainee trainee;
    private String traineeId;

    /**
     * Last workout list passed to workoutsLoaded; onWorkoutsLoaded, configPlansItems and
     * itemSelected read it.
     */
    private List<WorkoutEntity> cachedWorkoutEntities;

    public ClientEditPresenter(@NonNull IClientEditVA view) {
        super(view);
        injector().inject(this);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new ClientEditModel(this);
    }


    @Override
    public void onViewCreated() {

    }

    @Override
    public void workoutsLoaded(String day, List<WorkoutEntity> workoutEntities) {
        this.cachedWorkoutEntities = workoutEntities;

        // With no workouts nothing is built: pending work is cancelled and the sheet closed, while
        // the cache keeps the empty list.
        if (workoutEntities.size() == 0) {
            getCompositeDisposable().clear();
            if (getView() != null) ((IClientEditVA) getView()).closeWorkoutsBottomSheet();
            return;
        }

        // Clearing before subscribing disposes any item build still running for an earlier day, so
        // only the latest list reaches onWorkoutsLoaded. It also drops a pending close-sheet timer
        // and plan-list build.
        getCompositeDisposable().clear();
        getCompositeDisposable().add(prepareItemsList(cachedWorkoutEntities).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(items -> onWorkoutsLoaded(day, items), throwable -> Logger.e("ClientEditPresenter", "workoutsLoaded", throwable)));
    }

    private Observable<List<ClientEditWorkoutBottomSheetItem>> prepareItemsList(List<WorkoutEntity> workoutEntities) {
        // Each workout becomes a header item (plan name, workout name, exercise count,
        // description) followed by its own items, in input order. Workouts with 3 and 2 items give
        // a list of 7.
        return Observable.create(emitter -> {
            List<ClientEditWorkoutBottomSheetItem> items = new ArrayList<>();
            for (WorkoutEntity workoutEntity : workoutEntities) {
                ClientEditWorkoutBottomSheetItem workoutItem = ClientEditWorkoutBottomSheetItem.createHeaderItem(workoutEntity.getPlanName(), workoutEntity.getName(), WorkoutUtils.getExercisesCountMessage(getContext(), workoutEntity), workoutEntity.getDescription());
                items.add(workoutItem);
                items.addAll(WorkoutUtils.prepareAdapterItemsFromWorkout(getContext(), workoutEntity));
            }
            emitter.onNext(items);
            emitter.onComplete();
        });
    }

    @Override
    public void planLoaded(PlanEntity planEntity) {
        // A plan with more than one trainee opens the edit-clients-plan dialog with a name built
        // from the plan and trainee names, and nothing happens if the trainee is not loaded yet.
        // Otherwise the plan opens straight in the editor with the flag false, whereas planCreated
        // passes true.
        if (planEntity.getTrainees() != null && planEntity.getTrainees().size() > 1) {
            if (getView() != null && trainee != null) {
                ((IClientEditVA) getView()).showEditClientsPlanDialog(planEntity, WorkoutUtils.prepareTraineePlanName(planEntity.getName(), trainee.getName()));
            }
        } else {
            if (getView() != null) ((IClientEditVA) getView()).launchEditPlanActivity(planEntity.getId(), false);
        }
    }

    @Override
    public void planCreated(String planId) {
        if (getView() != null) {
            ((IClientEditVA) getView()).unlockUi();
            ((IClientEditVA) getView()).launchEditPlanActivity(planId, true);
            ((IClientEditVA) getView()).refreshPlansData();
        }
    }

    @Override
    public void planRemovedForThisUser() {
        if (getView() != null) {
            ((IClientEditVA) getView()).unlockUi();
            ((IClientEditVA) getView()).refreshPlansData();
        }
    }

    /**
     * The result goes to plansItemsPrepared; the subscription sits in the composite disposable, so
     * the next workoutsLoaded cancels it.
     */
    private void configPlansItems(List<WorkoutEntity> workoutEntities) {
        getCompositeDisposable().add(getPlansItems(workoutEntities).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onPlansItemsPrepared));
    }

    private Observable<List<DialogItem>> getPlansItems(List<WorkoutEntity> data) {
        return Observable.create(emitter -> {
            List<DialogItem> items = new ArrayList<>();
            List<String> planIds = new ArrayList<>();
            for (WorkoutEntity workoutEntity : data) {
                // Workouts without a plan id or name are skipped, and each plan id is kept once in
                // first-seen order: plans A, A, B give A, B.
                if (workoutEntity.getPlanId() != null && workoutEntity.getPlanName() != null) {
                    if (!planIds.contains(workoutEntity.getPlanId())) {
                        items.add(new DialogItem(workoutEntity.getPlanId(), workoutEntity.getPlanName()));
                        planIds.add(workoutEntity.getPlanId());
                    }
                }
            }

            emitter.onNext(items);
            emitter.onComplete();
        });
    }

    /**
     * Declared to throw Exception so it fits as the subscriber's Consumer reference.
     */
    void onPlansItemsPrepared(List<DialogItem> items) throws Exception {
        if (getView() != null) ((IClientEditVA) getView()).plansItemsPrepared(items);
    }

    @Override
    public void onError(@Nullable AppError error) {
        // After the base error handling the screen is closed, so any failure reported by the model
        // ends this screen.
        super.onError(error);
        if (getView() != null) ((IClientEditVA) getView()).closeScreen();
    }

    @Nullable
    @Override
    public String getTraineeId() {
        return traineeId;
    }

    @Override
    public void planForEditSelected(String planId) {
        if (getModel() != null) {
            ((IClientEditMA) getModel()).loadPlan(planId);
        }
    }

    @Override
    public void deletePlanFromTrainee(String planId) {
        // Checked before the progress bar so no spinner is left showing when no request is sent.
        if (traineeId == null || planId == null) return;
        if (getView() != null) {
            ((IClientEditVA) getView()).showProgressBar();
        }

        if (getModel() != null) {
            ((IClientEditMA) getModel()).deletePlanFromUser(planId, traineeId);
        }
    }

    @Override
    public void plansAddedToTrainee() {
        if (getView() != null) {
            ((IClientEditVA) getView()).unlockUi();
            ((IClientEditVA) getView()).refreshPlansData();
        }
    }

    @Override
    public void traineeLoaded(Trainee trainee) {
        this.trainee = trainee;
        if (getView() != null) {
            ((IClientEditVA) getView()).unlockUi();
            ((IClientEditVA) getView()).displayTrainee(trainee);
        }
    }

    @Override
    public void loadTraineeData(String traineeId) {
        this.traineeId = traineeId;
        if (getModel() != null) {
            ((IClientEditMA) getModel()).loadTrainee(traineeId);
        }
    }

    @Override
    public void daySelected(String newDaySelected, @Nullable List<RealmString> day) {
        // A day with no entries closes the sheet instead of asking the model for workouts.
        if (day != null && day.size() > 0) {
            if (getModel() != null) {
                ((IClientEditMA) getModel()).loadWorkouts(traineeId, newDaySelected, day);
            }
        } else {
            if (getView() != null) ((IClientEditVA) getView()).closeWorkoutsBottomSheet();
        }
    }

    // Builds the bottom sheet title, description and date line for one or several workouts of the day
    private void onWorkoutsLoaded(String day, List<ClientEditWorkoutBottomSheetItem> items) {
        String workoutDateName;
        // An unparseable day is logged and shown as an empty name rather than stopping the sheet.
        try {
            workoutDateName = WorkoutUtils.getDayName(day);
        } catch (ParseException e) {
            Logger.e("ClientEditPresenter", "parse day", e);
            workoutDateName = "";
        }

        String workoutTitle;
        String workoutDesc;
        SpannableStringBuilder workoutDate;

        // Zero workouts never arrive here, since workoutsLoaded returns early on an empty list.
        if (cachedWorkoutEntities.size() == 1) {
            WorkoutEntity entity = cachedWorkoutEntities.get(0);
            workoutTitle = entity.getPlanName();
            workoutDate = new SpannableStringBuilder(workoutDateName);
            workoutDesc = workoutTitle;
        } else {
            int workoutsCount = cachedWorkoutEntities.size();
            Context context = getContext();
            StringBuilder titleBuilder = new StringBuilder();
            // For 3 workouts the title is "3", a space, the workouts string and ":", or just "3:"
            // without a context.
            titleBuilder.append(workoutsCount);
            if (context != null) {
                titleBuilder.append(" ");
                titleBuilder.append(context.getString(R.string.workouts));
            }
            workoutTitle = titleBuilder.append(":").toString();
            String moreThanWorkouts = context != null ? context.getString(R.string.more_than_x_workouts, workoutsCount) : "";
            StringBuilder title = new StringBuilder();
            title.append(moreThanWorkouts);
            title.append(" ");
            title.append(workoutDateName);
            workoutDate = new SpannableStringBuilder(title);
            // Only the count phrase is bold, from 0 to its length. Without a context that phrase
            // is empty and the span covers nothing, leaving a leading space and the day name.
            workoutDate.setSpan(new StyleSpan(Typeface.BOLD), 0, moreThanWorkouts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            workoutDesc = "";
        }

        if (getView() != null) ((IClientEditVA) getView()).displayWorkoutsBottomSheet(cachedWorkoutEntities.size() > 1, workoutTitle, workoutDesc, workoutDate, workoutDateName, items);

        // The plan list is built from the same cached workouts the sheet shows.
        configPlansItems(cachedWorkoutEntities);
    }

    @Override
    public void fabSelected() {
        if (traineeId == null) return;
        if (getView() != null) {
            ((IClientEditVA) getView()).launchAddPlansScreen(traineeId, trainee != null ? trainee.getName() : "");
        }
    }

    @Override
    public void addPlansToUser(@Nullable List<String> plans) {
        if (plans == null || plans.size() <= 0) return;

        // The model is asked only while a view is attached, so without one the plans are not
        // added.
        if (getView() != null) {
            ((IClientEditVA) getView()).showProgressBar();

            if (getModel() != null) {
                ((IClientEditMA) getModel()).addTraineeToPlans(traineeId, plans);
            }
        }
    }

    @Override
    public void reloadTraineeData() {
        if (traineeId == null) return;
        if (getModel() != null) {
            ((IClientEditMA) getModel()).loadTrainee(traineeId);
        }
    }

    @Override
    public void onEditPlanSelected(List<DialogItem> items) {
        int plans = items.size();
        // No plans does nothing, one plan opens in the editor at once, and several let the user
        // pick. A pick returns through planForEditSelected, loadPlan and planLoaded.
        if (plans <= 0) return;
        if (getView() != null) {
            if (plans > 1) {
                ((IClientEditVA) getView()).showSelectPlanDialog(items);
            } else {
                ((IClientEditVA) getView()).launchEditPlanActivity(items.get(0).getId(), false);
            }
        }
    }

    @Override
    public void itemSelected(WorkoutItemEntity workoutItemEntity) {
        // The context must be a BaseActivity for the cast below. Only exercise items with both ids
        // set are played, and the whole cached workout list is passed along with the tapped item.
        if (getContext() == null) return;
        if ("exercise".equals(workoutItemEntity.getType())) {
            String exerciseId = workoutItemEntity.getExerciseId();
            String workoutId = workoutItemEntity.getId();
            if (!TextUtils.isEmpty(exerciseId) && !TextUtils.isEmpty(workoutId)) {
                playManager.showSelectedExercise((BaseActivity) getContext(), cachedWorkoutEntities, workoutItemEntity);
            }
        }
    }

    @Override
    public void newPlanNamePrepared(PlanEntity planEntity, String newPlanName) {
        if (getView() != null) {
            ((IClientEditVA) getView()).showProgressBar();
        }

        // The model creates a new plan from planEntity's id for the current trainee; planCreated
        // then opens it in the editor with the flag true.
        if (getModel() != null) {
            ((IClientEditMA) getModel()).createNewPlanForCurrentTrainee(newPlanName, planEntity.getId(), getTraineeId());
        }
    }

    @Override
    public void onCloseBottomSheetSelected() {
        // Selections are cleared 250 ms later on the main thread. Because the timer sits in the
        // composite disposable, a clear in workoutsLoaded cancels it.
        getCompositeDisposable().add(Completable.timer(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(this::clearAllSelections));
    }

    private void clearAllSelections() throws Exception {
        if (getView() != null) {
            ((IClientEditVA) getView()).clearAllSelections();
        }
    }
}
