/*
 * Defers a database read or delete driven by one string until subscription, acting as the source
 * body of either an Observable or a Completable. Each instance carries one index, and the two
 * switches share no index, so an instance acts on at most one of the two paths.
 */
package air.com.musclemotion.model;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class StringModelEmitter implements ObservableOnSubscribe, CompletableOnSubscribe {

    /**
     * Shared by both subscribe methods. An index with no case on the path in use leaves the
     * emitter untouched, so that stream neither emits nor terminates.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to every handler on both paths, as the only argument besides the emitter.
     */
    public final String name;

    public StringModelEmitter(String name, int caseIndex) {
        this.caseIndex = caseIndex;
        this.name = name;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        // Completable indices are 21 and 22. Index 21 calls deleteFolderFromDb, 22 calls
        // deleteFolderVideosFromDb.
        switch (this.caseIndex) {
            case 21:
                MyFoldersModel.deleteFolderFromDb(this.name, completableEmitter);
                return;
            case 22:
                MyFoldersModel.deleteFolderVideosFromDb(this.name, completableEmitter);
                return;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Observable indices skip 21 to 23, which are the ones used on the Completable path.
        switch (this.caseIndex) {
            // Besides 21 to 23, indices 1, 4, 7, 8, 12 to 14, 16, 24 and anything outside 0 to 26
            // have no case here.
            case 0:
                AllAssignedToPlanModel.emitPlanById(this.name, observableEmitter);
                return;
            case 2:
                BasePlanModel.queryPlanFromDb(this.name, observableEmitter);
                return;
            case 3:
                BoneModel.emitBoneById(this.name, observableEmitter);
                return;
            // Indices 5 and 6 both hand the string to ClientDataModel; 5 reads the trainee name
            // and 6 the trainee record.
            case 5:
                ClientDataModel.readTraineeName(this.name, observableEmitter);
                return;
            case 6:
                ClientDataModel.readTraineeFromRealm(this.name, observableEmitter);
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
            case 15:
                EditPlanWithNotifyModel.callQueryPlanUpdatedAt(this.name, observableEmitter);
                return;
            case 17:
                ExerciseBodyModel.emitExerciseBody(this.name, observableEmitter);
                return;
            // Indices 18 and 19 use the same string, 18 for the folder itself and 19 for its
            // videos.
            case 18:
                FolderVideosListModel.emitFolderById(this.name, observableEmitter);
                return;
            case 19:
                FolderVideosListModel.emitFolderVideosById(this.name, observableEmitter);
                return;
            case 20:
                MuscularModel.emitRealmLayers(this.name, observableEmitter);
                return;
            case 25:
                SkeletalModel.fetchAssetFromRealm(this.name, observableEmitter);
                return;
            case 26:
                StartDayCalendarModel.fetchPlanFromRealm(this.name, observableEmitter);
                return;
        }
    }
}
