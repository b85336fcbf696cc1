package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.AutoLoadsResponse;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.entities.response.MuscleCategory;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Implements five RxJava and Realm callback types at once, and which method runs depends on how
 * the instance is used. kind matters only in the methods that switch on it. The type target must
 * have changes with both the method and the kind.
 */
public final class MultiModelHandler implements ObservableOnSubscribe, BiFunction, CompletableOnSubscribe, Realm.Transaction, Function3 {
    public final int kind;
    public final Object target;

    public MultiModelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kinds 1 and 7 have their own branch. Every other kind combines two Booleans for
     * OfflineBaseModel.
     */
    @Override
    public final Object apply(Object object, Object object2) {
        switch (kind) {
            case 1:
                return BookModel$1.combineFiles((BookModel$1) target, (List) object, (File) object2);
            case 7:
                return BookModel.combineBooksAndFiles((BookModel) target, (List) object, (File) object2);
            default:
                return OfflineBaseModel.initModeFor((OfflineBaseModel) target, (Boolean) object, (Boolean) object2);
        }
    }

    /**
     * kind is ignored here, so any instance used as a Function3 must hold an ExerciseScreenModel.
     */
    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        return ExerciseScreenModel.combineExerciseLists((ExerciseScreenModel) target, (List) object, (List) object2, (List) object3);
    }

    /**
     * kind is ignored here too. target must be an AssetBoneCJ, and the Realm passed in is the one
     * running the transaction.
     */
    @Override
    public final void execute(Realm it) {
        BoneModel.saveBoneToRealm((AssetBoneCJ) target, it);
    }

    /**
     * Only kind 4 updates autoloads; every other kind expects an ExerciseFolder.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        switch (kind) {
            case 4:
                AutoLoadsModel.runUpdateDataInDatabase((AutoLoadsResponse) target, emitter);
                return;
            default:
                FolderVideosListModel.emitFolderCompletable((ExerciseFolder) target, emitter);
                return;
        }
    }

    /**
     * Kind numbers are shared with the other methods. Kinds that have no branch here, such as 1,
     * 4, 6, 7, 10, 11 and 14, reach the default, which casts target to ArrayList.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 0:
                BoneModel$5.emitBoneResponse((Response) target, emitter);
                return;
            case 2:
                MuscularOverviewModel$2$1.emitSubMuscle((SubMuscleCJ) target, emitter);
                return;
            case 3:
                AddNewTargetModel.emitNewTarget((TargetEntity) target, emitter);
                return;
            case 5:
                BaseSearchModel.emitBonesJoints((BonesJointsCJ) target, emitter);
                return;
            case 8:
                BuyNowModel.emitPurchase((BuyNowModel) target, emitter);
                return;
            case 9:
                ByModelExercisesModel.lambdaSaveToDB((MuscleCategory) target, emitter);
                return;
            case 12:
                MuscularActionsModel.emitMappedVideos((Map) target, emitter);
                return;
            case 13:
                MyFoldersModel.emitFolders((Folders) target, emitter);
                return;
            case 15:
                SearchModel.emitVideosByCategories((SearchModel) target, emitter);
                return;
            case 16:
                SearchWorkoutExercisesModel.emitVideosByCategories((SearchWorkoutExercisesModel) target, emitter);
                return;
            case 17:
                SkeletalOverviewModel.getSubJointFromRealm((SkeletalOverviewModel) target, emitter);
                return;
            case 18:
                TheoryScreenModel.emitChapters((TheoryScreenModel) target, emitter);
                return;
            default:
                WorkoutBottomSheetModel.queryWorkouts((ArrayList) target, emitter);
                return;
        }
    }
}
