/*
 * Presents a single exercise. When the view is created, it shows progress and asks the
 * ExerciseModel to load the exercise; the model answers through exerciseLoaded, which caches the
 * asset, sets the title and tells the view whether mistake and preparatory videos exist. Muscle
 * taps open the muscle overview directly, except in offline mode, where the model first checks the
 * connection and reports back through internetConnectionStatus. Video selections are forwarded to
 * the model for tracking. The asset, ids, path and mode used here are fields inherited from
 * BaseExercisePresenter.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.ExerciseView;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IExerciseMA;
import air.com.musclemotion.interfaces.presenter.IExercisePA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.model.ExerciseModel;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.view.activities.ExerciseActivity;
import air.com.musclemotion.view.activities.MuscularOverviewActivity;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class ExercisePresenter<VA extends IExerciseVA> extends BaseExercisePresenter implements
        IExercisePA.VA, IExercisePA.MA {

    /**
     * Set by saveExerciseViewEvent and reset by clearExerciseViewEvent. Null means no event is
     * kept.
     */
    @Nullable
    private ExerciseView pendingExerciseView;

    public ExercisePresenter(VA view, String id, String directId, String scrFrom) {
        super(view, id, directId, scrFrom);
    }

    @NotNull
    @Override
    public IBaseMA createModelInstance() {
        // Delegates to createExerciseModel, so a subclass can supply another IExerciseMA by
        // overriding that one method.
        return createExerciseModel();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Loading starts only when both model and view exist. The progress view shown first is
        // released by unlockUi in exerciseLoaded.
        if (getModel() != null && getView() != null) {
            ((IExerciseVA) getView()).showProgressView();
            loadExerciseData();
        }
    }

    @Override
    public void processMuscleClick(String id) {
        if (getView() != null) {
            // A null or empty id is reported as the muscle_error string instead of being opened.
            if (TextUtils.isEmpty(id)) {
                onError(new AppError(((IExerciseVA) getView()).getContext().getString(R.string.muscle_error)));
            } else {
                // Offline mode does not open the overview here. Instead the model checks the
                // connection and answers through internetConnectionStatus with the same id.
                if (mode == DownloadsMode.OFFLINE_MODE) {
                    if (getModel() != null) {
                        ((IExerciseMA) getModel()).checkInternetConnection(id);
                    }
                } else {
                    this.launchMuscularOverview(id);
                }
            }
        }
    }

    @Override
    public void launchMuscularOverview(String id) {
        if (getView() != null) {
            // Logs the open_muscle analytics event with the id before launching. The view's
            // context is cast to Activity for the log call.
            App.logFirebaseAnalytics("open_muscle",
                    "item_id", id, (Activity) ((IExerciseVA) getView()).getContext(),
                    "exercises_video_player",
                    ExerciseActivity.class.getSimpleName());
            ((IExerciseVA) getView()).launchIntent(MuscularOverviewActivity.prepareIntent(getContext(), id), false);
        }
    }

    @Override
    public void internetConnectionStatus(boolean hasAccess, String id) {
        if (getView() != null) {
            ((IExerciseVA) getView()).showConnectionError(hasAccess, id);
        }
    }

    @Override
    public void exerciseVideoSelected(String videoId) {
        if (getModel() != null) {
            ((IExerciseMA) getModel()).trackExerciseVideo(videoId);
        }
    }

    @Override
    public void mistakeVideoSelected(String videoId) {
        if (getModel() != null) {
            ((IExerciseMA) getModel()).trackMistakeVideo(videoId);
        }
    }

    @NotNull
    public IExerciseMA createExerciseModel() {
        return new ExerciseModel(this);
    }

    public void loadExerciseData() {
        if (getModel() != null) {
            ((IExerciseMA) getModel()).loadExercise(exerciseId, specificVideoId, path, null);
        }
    }

    //callbacks

    @Override
    public void exerciseLoaded(AssetExtendedEJ exercise, int workoutItemIndex, int length) {
        // Expects a non-null exercise, since asset.getName() is called right after with no check.
        asset = exercise;
        if (!TextUtils.isEmpty(asset.getName())) {
            onTitleLoaded(asset.getName());
        }

        if (getView() != null) {
            ((IExerciseVA) getView()).unlockUi();
            // A list counts only when it is non-null and non-empty. For example, zero mistake
            // videos gives hasMistakes false.
            boolean hasMistakes = asset.getMistakeVideos() != null && asset.getMistakeVideos()
                    .size() > 0;
            boolean hasPreparatoryExercises = asset.getPreparatoryExercises() != null && asset.getPreparatoryExercises()
                    .size() > 0;
            ((IExerciseVA) getView()).displayExercise(hasMistakes, hasPreparatoryExercises, workoutItemIndex, length);
        }

    }

    @Override
    public AssetExtendedEJ getCachedExercise() {
        return asset;
    }

    @Override
    public String getSpecificVideoId() {
        return specificVideoId;
    }

    /**
     * The exercise id that the analytics events name.
     */
    @Override
    public String getGeneralExerciseId() {
        // Falls back to exerciseId until an exercise has loaded. After that, the loaded asset's id
        // is used.
        return asset != null ? asset.getId() : exerciseId;
    }

    /**
     * Keeps the view event of a screen left before it was sent.
     */
    @Override
    public void saveExerciseViewEvent(ExerciseView exerciseView) {
        pendingExerciseView = exerciseView;
    }

    @Override
    public void clearExerciseViewEvent() {
        pendingExerciseView = null;
    }
}
