package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

// One handler for several Realm transactions and observable sources, chosen by action.
public final class DispatchHandler implements Realm.Transaction, ObservableOnSubscribe {
    /**
     * Action numbers share one range across the two interfaces. execute has a catch-all default,
     * so an instance must be used only through the interface its action belongs to.
     */
    public final int action;

    public DispatchHandler(int action) {
        this.action = action;
    }

    @Override
    public final void execute(Realm realm) {
        // Every action deletes muscle items, so a wrong number here changes stored data.
        switch (this.action) {
            default:
                MuscleItemsDeleter.deleteMuscleItems(realm);
                return;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Actions 3 to 24 pick a source.
        switch (this.action) {
            case 3:
                AddNewTargetModel.loadTargetsFromDb(observableEmitter);
                return;
            case 6:
                BaseModel.clearDatabase(observableEmitter);
                return;
            case 7:
                BaseSearchModel.loadSearchItemsFromDb(observableEmitter);
                return;
            case 10:
                ClientContactModel.fetchClientCount(observableEmitter);
                return;
            case 12:
                EditPlanModel.countTraineesFromRealm(observableEmitter);
                return;
            case 13:
                ExerciseBodyModel.loadBodyPartsFromDb(observableEmitter);
                return;
            case 14:
                ExerciseScreenModel.loadExercisesFromDb(observableEmitter);
                return;
            case 15:
                ExerciseScreenModel.loadFiltersFromDb(observableEmitter);
                return;
            case 16:
                MainPlanModel.loadPlansFromDb(observableEmitter);
                return;
            case 17:
                MuscularAnatomyModel.loadMusclesFromDb(observableEmitter);
                return;
            case 18:
                MyDownloadsModel.loadDownloadsFromDb(observableEmitter);
                return;
            case 19:
                MyFoldersModel.loadFoldersFromDb(observableEmitter);
                return;
            case 20:
                MyLoadsModel.emitTypesFromDb(observableEmitter);
                return;
            case 22:
                SkeletalActionsModel.readMusclesFromRealm(observableEmitter);
                return;
            case 23:
                SkeletalScreenModel.loadBonesFromDb(observableEmitter);
                return;
            case 24:
                // Action 24 completes at once without emitting any item.
                observableEmitter.onComplete();
                return;
        }
    }
}
