package air.com.musclemotion.model;

import air.com.musclemotion.entities.PaidStatusEnvelope;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.realm.Realm;

// One handler for several Realm transactions, observable sources and combiners, chosen by action.
public final class DispatchHandler implements Realm.Transaction, ObservableOnSubscribe, BiFunction {
    /**
     * Action numbers share one range across the three interfaces. Each method has a catch-all
     * default, so an instance must be used only through the interface its action belongs to.
     */
    public final int action;

    public DispatchHandler(int i) {
        this.action = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Only action 21 combines two strings; any other action, including transaction or source
        // numbers, is treated as an Integer and a PaidStatusEnvelope.
        switch (this.action) {
            case 21:
                return PricingPlansModel.combinePrices((String) obj, (String) obj2);
            default:
                return WorkoutPlansModel.combineTraineesWithPaidStatus((Integer) obj, (PaidStatusEnvelope) obj2);
        }
    }

    @Override
    public final void execute(Realm realm) {
        // Actions 0 and 1 run their own transactions; every other action deletes muscle items, so
        // a wrong number here changes stored data.
        switch (this.action) {
            case 0:
                BaseSearchModel$22.executeTransaction(realm);
                return;
            case 1:
                ExerciseModel$9.executeTransaction(realm);
                return;
            default:
                SkeletalOverviewModel$5.deleteMuscleItems(realm);
                return;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Actions 3 to 24, skipping 21, pick a source. Any other number, such as 0, 1, 2 or 21,
        // counts trainees through WorkoutPlansModel.
        switch (this.action) {
            case 3:
                AddNewTargetModel.loadTargetsFromDb(observableEmitter);
                return;
            case 4:
                AddPlansModel.loadPlansFromRealm(observableEmitter);
                return;
            case 5:
                AddTypeModel.runLoadTypesFromDatabase(observableEmitter);
                return;
            case 6:
                BaseModel.clearDatabase(observableEmitter);
                return;
            case 7:
                BaseSearchModel.loadSearchItemsFromDb(observableEmitter);
                return;
            case 8:
                ChooseTargetModel.lambdaGetTargetsFromDB(observableEmitter);
                return;
            case 9:
                ChooseTypeModel.lambdaGetTypesFromDB(observableEmitter);
                return;
            case 10:
                ClientContactModel.invokeGetClientCount(observableEmitter);
                return;
            case 11:
                CreateNewPlanModel.loadPlanDataFromDb(observableEmitter);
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
            default:
                WorkoutPlansModel.countTrainees(observableEmitter);
                return;
        }
    }
}
