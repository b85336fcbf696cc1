/*
 * Defers emitting an already built list until an Observable is subscribed, so the same captured
 * items reach the target on each subscription. Each handler receives only the list and the
 * emitter, never a model instance, and is called as a static method on a search, plan, folder,
 * anatomy or skeletal model.
 */
package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Passes one captured List to a static emitter chosen by caseIndex.
 */
public final class ModelItemsEmitterSubscriber implements ObservableOnSubscribe {

    public final int caseIndex;
    /**
     * Kept by reference and never copied here, so the handler sees the list as it stands at
     * subscription time.
     */
    public final List items;

    public ModelItemsEmitterSubscriber(int caseIndex, List items) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // An index without its own case does nothing.
        switch (this.caseIndex) {
            // Indices 1, 6 to 9 and 14 have no case. Index 15 stands apart from the rest by
            // calling a save method rather than an emit method.
            case 0:
                AllAssignedToPlanModel.emitTrainees(this.items, observableEmitter);
                return;
            // Indices 2 to 5 split search results by kind: exercises, muscles, bones and theory.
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
            case 10:
                FolderVideosListModel.emitFolderVideos(this.items, observableEmitter);
                return;
            // MainPlanModel takes two indices: 11 for plans and 12 for trainees.
            case 11:
                MainPlanModel.emitPlans(this.items, observableEmitter);
                return;
            case 12:
                MainPlanModel.emitTrainees(this.items, observableEmitter);
                return;
            case 13:
                MuscularAnatomyModel.emitMuscles(this.items, observableEmitter);
                return;
            case 15:
                SkeletalOverviewModel.saveMusclesToRealm(this.items, observableEmitter);
                return;
            case 16:
                SkeletalScreenModel.emitBones(this.items, observableEmitter);
                return;
        }
    }
}
