package air.com.musclemotion.model;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Runs a static database emitter keyed by one String captured at construction. The two subscribe
 * methods use separate numbering, so the same index selects different work depending on the
 * subscribe type.
 */
public final class StringModelEmitter implements ObservableOnSubscribe, CompletableOnSubscribe {

    public final int caseIndex;
    public final String name;

    public StringModelEmitter(String str, int i) {
        this.caseIndex = i;
        this.name = str;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        // Completable indices are 21, 22 and the default. Index 21 calls deleteFolderFromDb, 22
        // calls deleteFolderVideosFromDb, and any other value calls emitDeletePlanFromDb.
        switch (this.caseIndex) {
            case 21:
                MyFoldersModel.deleteFolderFromDb(this.name, completableEmitter);
                return;
            case 22:
                MyFoldersModel.deleteFolderVideosFromDb(this.name, completableEmitter);
                return;
            default:
                MyPlansFragmentModel.emitDeletePlanFromDb(this.name, completableEmitter);
                return;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Observable indices skip 21 to 23, which are the ones used on the Completable path.
        // Subscribed as an Observable, those values fall through to prepareExercisesListEmit like
        // any other unlisted value.
        switch (this.caseIndex) {
            case 0:
                AllAssignedToPlanModel.emitPlanById(this.name, observableEmitter);
                return;
            case 1:
                AssignPlansToClientModel.emitTrainee(this.name, observableEmitter);
                return;
            case 2:
                BasePlanModel.queryPlanFromDb(this.name, observableEmitter);
                return;
            case 3:
                BoneModel.emitBoneById(this.name, observableEmitter);
                return;
            case 4:
                ByModelExercisesModel.lambdaGetMuscleFromDB(this.name, observableEmitter);
                return;
            case 5:
                ClientDataModel.invokeGetTraineeName(this.name, observableEmitter);
                return;
            case 6:
                ClientDataModel.invokeGetTraineeFromDB(this.name, observableEmitter);
                return;
            case 7:
                ClientEditModel.emitPlanById(this.name, observableEmitter);
                return;
            case 8:
                ClientEditModel.emitTraineeById(this.name, observableEmitter);
                return;
            case 9:
                ClientInformationModel.fetchTraineeFromDatabase(this.name, observableEmitter);
                return;
            case 10:
                ClientWorkoutPlanModel.fetchTraineeNameFromDatabase(this.name, observableEmitter);
                return;
            case 11:
                ClientsListForAssignModel.fetchPlanFromDatabase(this.name, observableEmitter);
                return;
            case 12:
                CreateNewPlanModel.emitPlanById(this.name, observableEmitter);
                return;
            case 13:
                CreateNewPlanModel.emitWorkoutsByPlanId(this.name, observableEmitter);
                return;
            case 14:
                CreateNewPlanModel.emitTraineesByPlanId(this.name, observableEmitter);
                return;
            case 15:
                EditPlanWithNotifyModel.queryPlanUpdatedAt(this.name, observableEmitter);
                return;
            case 16:
                EditSetsModel.emitWorkoutFromDb(this.name, observableEmitter);
                return;
            case 17:
                ExerciseBodyModel.emitExerciseBody(this.name, observableEmitter);
                return;
            case 18:
                FolderVideosListModel.emitFolderById(this.name, observableEmitter);
                return;
            case 19:
                FolderVideosListModel.emitFolderVideosById(this.name, observableEmitter);
                return;
            case 20:
                MuscularModel.emitRealmLayers(this.name, observableEmitter);
                return;
            // Numbering resumes at 24 after the gap left for the Completable-only indices.
            case 24:
                PlansListModel.queryTraineeFromDatabase(this.name, observableEmitter);
                return;
            case 25:
                SkeletalModel.fetchAssetFromRealm(this.name, observableEmitter);
                return;
            case 26:
                StartDayCalendarModel.fetchPlanFromRealm(this.name, observableEmitter);
                return;
            case 27:
                TheoryBaseVideoModel.emitTheoryVideo(this.name, observableEmitter);
                return;
            case 28:
                WorkoutModel.getWorkoutFromDBEmit(this.name, observableEmitter);
                return;
            // Also reached by negative values and anything above 28, so a wrong index silently
            // runs this branch instead of failing.
            default:
                WorkoutModel.prepareExercisesListEmit(this.name, observableEmitter);
                return;
        }
    }
}
