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

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * One class serves two entry points: Observable and Realm transaction. Only the Observable path
 * switches on kind. The other ignores kind and always calls the same handler, so first and second
 * must hold the types that path casts them to.
 */
public final class ModelTaskDispatcher implements ObservableOnSubscribe, Realm.Transaction {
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
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        // Argument order is not uniform. Kinds 5 and 7 put data in first rather than a model.
        // Any kind without its own case does nothing.
        switch (kind) {
            case 3:
                AllExercisesThumbsModel.loadThumbs((AllExercisesThumbsModel) first, (List) second, emitter);
                return;
            case 5:
                BasePlanModel.savePlanAndWorkoutsInTransaction((List) first, (PlanEntity) second, emitter);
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
            case 16:
                ExerciseBodyModel.loadBodyItems((ExerciseBodyModel) first, (List) second, emitter);
                return;
            case 17:
                ExerciseModel.saveMuscleItems((ExerciseModel) first, (MuscleItemsEntity) second, emitter);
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
        }
    }
}
