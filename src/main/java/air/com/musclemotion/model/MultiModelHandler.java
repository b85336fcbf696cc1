/*
 * Implements five RxJava and Realm callback interfaces, so one constructor can serve as an
 * Observable or Completable source, a two- or three-input combiner, or a Realm transaction. Each
 * method casts the target Object to the type it needs. Only the Observable method branches on
 * kind; the other methods behave the same for every kind. The caller picks the role by the
 * interface it passes the instance as, and only the role whose cast matches the target works.
 */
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

public final class MultiModelHandler implements ObservableOnSubscribe, BiFunction, CompletableOnSubscribe, Realm.Transaction, Function3 {
    public final int kind;
    /**
     * Depending on the role, this is a Response, a model, an entity, an ExerciseFolder or an
     * AssetBoneCJ.
     */
    public final Object target;

    public MultiModelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind combines books and files for BookModel (kind 7 is the one used).
     */
    @Override
    public final Object apply(Object chapters, Object file) {
        switch (kind) {
            default:
                return BookModel.combineBooksAndFiles((BookModel) target, (List) chapters, (File) file);
        }
    }

    /**
     * Combines three lists into the ExerciseScreenModel result. The helper receives them in the
     * order bodyParts, exercises, filters, which must match the order in which the three sources
     * are given to the combining operator.
     */
    @Override
    public final Object apply(Object bodyParts, Object exercises, Object filters) {
        return ExerciseScreenModel.combineExerciseLists((ExerciseScreenModel) target, (List) bodyParts, (List) exercises, (List) filters);
    }

    /**
     * Runs inside the Realm transaction with the open Realm. Here the target is the AssetBoneCJ
     * itself, not a model.
     */
    @Override
    public final void execute(Realm it) {
        BoneModel.saveBoneToRealm((AssetBoneCJ) target, it);
    }

    /**
     * Every kind expects an ExerciseFolder.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        switch (kind) {
            default:
                FolderVideosListModel.emitFolderCompletable((ExerciseFolder) target, emitter);
                return;
        }
    }

    /**
     * Kind numbers are shared with the other methods. Kinds that have no branch here do nothing.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 0:
                BoneResponseEmitter.emitBoneResponse((Response) target, emitter);
                return;
            case 2:
                StoredSubMuscleEmitter.emitSubMuscle((SubMuscleCJ) target, emitter);
                return;
            case 3:
                AddNewTargetModel.emitNewTarget((TargetEntity) target, emitter);
                return;
            case 5:
                BaseSearchModel.emitBonesJoints((BonesJointsCJ) target, emitter);
                return;
            case 13:
                MyFoldersModel.emitFolders((Folders) target, emitter);
                return;
            case 17:
                // Kinds 17 and 18 pass the model itself as the target rather than an entity.
                SkeletalOverviewModel.getSubJointFromRealm((SkeletalOverviewModel) target, emitter);
                return;
            case 18:
                TheoryScreenModel.emitChapters((TheoryScreenModel) target, emitter);
                return;
        }
    }
}
