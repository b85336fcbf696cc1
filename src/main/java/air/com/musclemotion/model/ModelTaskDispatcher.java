package air.com.musclemotion.model;

import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.entities.workout.PlanEntity;

import android.util.SparseArray;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * One class serves three entry points: Observable, Completable and Realm transaction. Only the
 * Observable path switches on kind. The other two ignore kind and always call the same handler, so
 * first and second must hold the types that path casts them to.
 */
public final class ModelTaskDispatcher implements ObservableOnSubscribe, Realm.Transaction, CompletableOnSubscribe {
    // Selects which task runs on subscribe.
    public final int kind;
    public final Object first;
    public final Object second;

    public ModelTaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute(Realm realm) {
        BaseSearchModel.searchInBonesJoints((BonesJointsCJ) first, (ObservableEmitter) second, realm);
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        PricingPlansModel.saveLoginResponse((PricingPlansModel) first, (LoginResponse) second, emitter);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Argument order is not uniform. Kinds 5, 7, 13 and 15 put data in first rather than a
        // model, and kind 25 puts the String before the model. Any kind without its own case,
        // including 9 and 24, runs the default.
        switch (kind) {
            case 0:
                BaseFavoritesModel$2.saveFavoritesData((BaseFavoritesModel$2) first, (FavoritesListData) second,
                        emitter);
                return;
            case 1:
                ByModelExercisesModel$3$1.processMuscle((ByModelExercisesModel$3$1) first, (MuscleEJ) second,
                        emitter);
                return;
            case 2:
                ExercisesListFavoritesForWorkoutModel$3.saveFavoritesData(
                        (ExercisesListFavoritesForWorkoutModel$3) first, (FavoritesListData) second, emitter);
                return;
            case 3:
                AllExercisesThumbsModel.loadThumbs((AllExercisesThumbsModel) first, (List) second, emitter);
                return;
            case 4:
                BaseFavoriteVideoModel.loadFavoriteVideo((BaseFavoriteVideoModel) first, (String) second, emitter);
                return;
            case 5:
                BasePlanModel.savePlanAndWorkoutsInTransaction((List) first, (PlanEntity) second, emitter);
                return;
            case 6:
                BasePlansFragmentModel.loadPlans((BasePlansFragmentModel) first, (String) second, emitter);
                return;
            case 7:
                // Here first is the search text, not a model.
                BaseSearchModel.searchByText((String) first, (SparseArray) second, emitter);
                return;
            case 8:
                BaseSearchModel.searchItems((BaseSearchModel) first, (SparseArray) second, emitter);
                return;
            case 10:
                BaseWorkoutsModel.saveWorkouts((BaseWorkoutsModel) first, (HashMap) second, emitter);
                return;
            case 11:
                BuyNowModel.handlePurchaseResponse((BuyNowModel) first, (Response) second, emitter);
                return;
            case 12:
                ChooseStartingDayPlansToClientModel.assignPlans((ChooseStartingDayPlansToClientModel) first,
                        (List) second, emitter);
                return;
            case 13:
                // Both arguments are lists, and this kind has no model instance.
                ClientEditModel.saveClientLists((List) first, (List) second, emitter);
                return;
            case 14:
                ClientEditModel.loadClient((ClientEditModel) first, (String) second, emitter);
                return;
            case 15:
                CreateNewPlanModel.savePlan((PlanEntity) first, (String) second, emitter);
                return;
            case 16:
                ExerciseBodyModel.loadBodyItems((ExerciseBodyModel) first, (List) second, emitter);
                return;
            case 17:
                ExerciseModel.saveMuscleItems((ExerciseModel) first, (MuscleItemsEntity) second, emitter);
                return;
            case 18:
                FavoritesListModel.loadFavoriteChapter((FavoritesListModel) first, (FavoriteChapter) second,
                        emitter);
                return;
            case 19:
                FolderVideosListModel.loadFolderVideos((FolderVideosListModel) first, (List) second, emitter);
                return;
            case 20:
                MuscularOverviewModel.loadMuscle((MuscularOverviewModel) first, (String) second, emitter);
                return;
            case 21:
                MuscularOverviewModel.loadSubMuscle((MuscularOverviewModel) first, (SubMuscleEntity) second,
                        emitter);
                return;
            case 22:
                MyDownloadsModel.loadDownloads((MyDownloadsModel) first, (List) second, emitter);
                return;
            case 23:
                NewPopularModel.loadNewPopular((NewPopularModel) first, (String) second, emitter);
                return;
            case 25:
                // Reversed order: the String comes first and the model second.
                PricingPlansModel.loadPlanDetails((String) first, (PricingPlansModel) second, emitter);
                return;
            case 26:
                SkeletalOverviewModel.saveSubJoints((SkeletalOverviewModel) first, (SubJointsResponse) second,
                        emitter);
                return;
            case 27:
                TheorySubChapterModel.loadSubChapter((TheorySubChapterModel) first, (String) second, emitter);
                return;
            default:
                // Every unlisted kind lands here and casts first to TheorySubChapterModel, so a
                // wrong kind throws ClassCastException instead of being ignored.
                TheorySubChapterModel.loadSubChapterItems((TheorySubChapterModel) first, (List) second, emitter);
                return;
        }
    }
}
