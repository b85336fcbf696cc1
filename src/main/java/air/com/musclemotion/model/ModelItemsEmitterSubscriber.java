package air.com.musclemotion.model;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Passes one captured List to a static emitter chosen by caseIndex. The Completable and Observable
 * subscribe methods number their cases independently, so an instance must be subscribed through
 * the type its index was chosen for.
 */
public final class ModelItemsEmitterSubscriber implements ObservableOnSubscribe, CompletableOnSubscribe {

    public final int caseIndex;
    /**
     * Stored as passed, neither copied nor checked here, so a null list goes straight to the
     * chosen emitter.
     */
    public final List items;

    public ModelItemsEmitterSubscriber(int i, List list) {
        this.caseIndex = i;
        this.items = list;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        // Only index 1 selects insertPlans. Index 0 and every other index save plans through
        // ClientEditModel.
        switch (this.caseIndex) {
            case 1:
                BaseChooseStartingDayModel.insertPlans(this.items, completableEmitter);
                return;
            default:
                ClientEditModel.savePlansToDatabase(this.items, completableEmitter);
                return;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Indices 1 and 7 are not listed here and, like anything above 21, reach runSaveTrainees.
        // The same index 1 that inserts plans as a Completable saves trainees on this path.
        switch (this.caseIndex) {
            case 0:
                AllAssignedToPlanModel.emitTrainees(this.items, observableEmitter);
                return;
            case 2:
                BaseSearchModel.emitExerciseResults(this.items, observableEmitter);
                return;
            case 3:
                BaseSearchModel.emitMuscleResults(this.items, observableEmitter);
                return;
            case 4:
                BaseSearchModel.emitBoneResults(this.items, observableEmitter);
                return;
            case 5:
                BaseSearchModel.emitTheoryResults(this.items, observableEmitter);
                return;
            case 6:
                ChooseStartingDayClientsToPlanModel.lambdaGetTraineesFromDatabase(this.items, observableEmitter);
                return;
            case 8:
                CreateNewPlanModel.emitWorkoutsFromList(this.items, observableEmitter);
                return;
            case 9:
                CreateNewPlanModel.emitStepsFromList(this.items, observableEmitter);
                return;
            case 10:
                FolderVideosListModel.emitFolderVideos(this.items, observableEmitter);
                return;
            case 11:
                MainPlanModel.emitPlans(this.items, observableEmitter);
                return;
            case 12:
                MainPlanModel.emitTrainees(this.items, observableEmitter);
                return;
            case 13:
                MuscularAnatomyModel.emitMuscles(this.items, observableEmitter);
                return;
            case 14:
                PlansListModel.saveTraineesToDatabase(this.items, observableEmitter);
                return;
            case 15:
                SkeletalOverviewModel.saveMusclesToRealm(this.items, observableEmitter);
                return;
            case 16:
                SkeletalScreenModel.emitBones(this.items, observableEmitter);
                return;
            case 17:
                WorkoutModel.emitWorkoutItems(this.items, observableEmitter);
                return;
            case 18:
                WorkoutModel.getExercisesFromDBEmit(this.items, observableEmitter);
                return;
            case 19:
                WorkoutModel.convertWorkoutAdapterItemsEmit(this.items, observableEmitter);
                return;
            case 20:
                WorkoutModel.createStepsSingleTypeEmit(this.items, observableEmitter);
                return;
            case 21:
                WorkoutScheduleModel.persistTrainees(this.items, observableEmitter);
                return;
            default:
                WorkoutsListModel.runSaveTrainees(this.items, observableEmitter);
                return;
        }
    }
}
