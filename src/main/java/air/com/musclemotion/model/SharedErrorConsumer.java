package air.com.musclemotion.model;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.util.List;

// Forwards the received value to the static model handler selected by action.
public final class SharedErrorConsumer implements Consumer {
    /**
     * No model instance is held; every branch calls a static handler with the value alone.
     */
    public final int action;

    public SharedErrorConsumer(int i) {
        this.action = i;
    }

    @Override
    public final void accept(Object obj) {
        // Not every action carries an error: 2 and 28 receive a Completable and 25 a List, while
        // all others cast to Throwable. Any action above 28 reaches
        // TheoryScreenModel.onTheoryError. A value of the wrong type for its action throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                AllExercisesThumbsModel.onFilterSaveError((Throwable) obj);
                return;
            case 1:
                AutoLoadsModel.runLoadAutoLoadsError((Throwable) obj);
                return;
            case 2:
                // Here the value is a Completable, handed to subscribeCompletable rather than to
                // an error handler.
                BaseExercisePlayerModel.subscribeCompletable((Completable) obj);
                return;
            case 3:
                BaseFavoriteVideoModel.onAddToFavoritesError((Throwable) obj);
                return;
            case 4:
                BaseFavoriteVideoModel.onRemoveFromFavoritesError((Throwable) obj);
                return;
            case 5:
                BaseSearchModel.onSearchSaveError((Throwable) obj);
                return;
            case 6:
                BaseSplashModel.onLoadError((Throwable) obj);
                return;
            case 7:
                BaseSplashModel.onSyncError((Throwable) obj);
                return;
            case 8:
                BaseSplashModel.onCleanupError((Throwable) obj);
                return;
            case 9:
                ClientEditModel.onClientEditError((Throwable) obj);
                return;
            case 10:
                ClientWorkoutPlanModel.onWorkoutPlanError((Throwable) obj);
                return;
            case 11:
                CreateNewPlanModel.onCreatePlanError((Throwable) obj);
                return;
            case 12:
                EditPlanModel.callLogCountError((Throwable) obj);
                return;
            case 13:
                ExerciseBodyModel.onMusclesLoadError((Throwable) obj);
                return;
            case 14:
                ExerciseBodyModel.onBonesLoadError((Throwable) obj);
                return;
            case 15:
                ExerciseBodyModel.onExercisesLoadError((Throwable) obj);
                return;
            case 16:
                ExerciseBodyModel.onFiltersLoadError((Throwable) obj);
                return;
            case 17:
                FolderVideosListModel.onVideosLoadError((Throwable) obj);
                return;
            case 18:
                MainPlanModel.onMainPlanError((Throwable) obj);
                return;
            case 19:
                MuscularAnatomyModel.onAnatomyError((Throwable) obj);
                return;
            case 20:
                MuscularModel.onMuscularError((Throwable) obj);
                return;
            case 21:
                NewPopularModel.onNewPopularError((Throwable) obj);
                return;
            case 22:
                OfflineBaseModel.onOfflineError((Throwable) obj);
                return;
            case 23:
                PlanBaseModel.onPlanError((Throwable) obj);
                return;
            case 24:
                PlansListModel.onPlansLoadError((Throwable) obj);
                return;
            case 25:
                // Action 25 takes the reloaded plan list, not an error.
                PlansListModel.onPlansReloaded((List) obj);
                return;
            case 26:
                SkeletalModel.onSkeletalError((Throwable) obj);
                return;
            case 27:
                SkeletalScreenModel.onSkeletalScreenError((Throwable) obj);
                return;
            case 28:
                // Like action 2, this branch expects a Completable.
                TheoryBaseVideoModel.subscribeCompletable((Completable) obj);
                return;
            default:
                TheoryScreenModel.onTheoryError((Throwable) obj);
                return;
        }
    }
}
