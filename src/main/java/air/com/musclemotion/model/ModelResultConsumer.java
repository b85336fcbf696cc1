package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.entities.SubJointCJ;

import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.Response;

/**
 * One RxJava Consumer serves many models. kind picks the handler and target is the object that
 * handler acts on. Each branch casts both target and the emitted value to its own types, so the
 * pair passed to the constructor must match the kind. A mismatch throws ClassCastException when
 * accept runs, not when the consumer is built.
 */
public final class ModelResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ModelResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                AllExercisesThumbsModel$2.onListLoaded((AllExercisesThumbsModel$2) target, (List) object);
                return;
            case 1:
                BaseSearchModel$1.onListLoaded((BaseSearchModel$1) target, (List) object);
                return;
            case 2:
                MuscularActionsModel$1.handleFavoritesRefreshed((MuscularActionsModel$1) target, (List) object);
                return;
            case 3:
                AddPlanNameAndDescriptionModel.notifyPlanCreated((AddPlanNameAndDescriptionModel) target, (String) object);
                return;
            case 4:
                AddPlansModel.onAllPlansLoaded((AddPlansModel) target, (List) object);
                return;
            case 5:
                AddTypeModel.runTypesLoaded((AddTypeModel) target, (List) object);
                return;
            case 6:
                AutoloadTypeModel.runAddNewAutoloadError((AutoloadTypeModel) target, (Throwable) object);
                return;
            case 7:
                BaseAddNameModel.runCheckTutorialResult((BaseAddNameModel) target, (Boolean) object);
                return;
            case 8:
                BaseExercisePlayerModel.onResult((BaseExercisePlayerModel) target, object);
                return;
            case 9:
                ByModelExercisesModel.dispatchProcessMuscle((ByModelExercisesModel) target, (MuscleEJ) object);
                return;
            case 10:
                ChooseStartingDayClientsToPlanModel.lambdaLoadTraineesFromDB((ChooseStartingDayClientsToPlanModel) target, (List) object);
                return;
            case 11:
                ChooseTargetModel.lambdaLoadTargetsFromDB((ChooseTargetModel) target, (List) object);
                return;
            case 12:
                ChooseTypeModel.lambdaLoadTypesFromDatabase((ChooseTypeModel) target, (List) object);
                return;
            case 13:
                // For this kind target is cast to String, not to a model, so the constructor must
                // be given that string.
                CreateNewPlanModel.notifyCreatePlanError((String) target, (Throwable) object);
                return;
            case 14:
                FilterModel.applyFilter((FilterModel) target, (AssetsFilter) object);
                return;
            case 15:
                LoginModelBase.onLoginResponse((LoginModelBase) target, (Response) object);
                return;
            case 16:
                ((MuscularActionsModel) target).handleError((Throwable) object, null);
                return;
            case 17:
                MuscularAnatomyModel.onMusclesLoaded((MuscularAnatomyModel) target, (List) object);
                return;
            case 18:
                MyLoadsModel.handleTypesLoaded((MyLoadsModel) target, (List) object);
                return;
            case 19:
                MyPlansFragmentModel.handleDeleteError((MyPlansFragmentModel) target, (Throwable) object);
                return;
            case 20:
                NewPopularModel.onItemsLoaded((NewPopularModel) target, (List) object);
                return;
            case 21:
                SignInWithEmailModel.onSignUpComplete((SignInWithEmailModel) target, (Response) object);
                return;
            case 22:
                SkeletalActionsModel.deliverMuscles((SkeletalActionsModel) target, (List) object);
                return;
            case 23:
                SkeletalOverviewModel.handleResultStatic((SkeletalOverviewModel) target, (SubJointCJ) object);
                return;
            case 24:
                SkeletalScreenModel.onBonesLoaded((SkeletalScreenModel) target, (List) object);
                return;
            case 25:
                TheoryScreenModel.onChaptersLoaded((TheoryScreenModel) target, (List) object);
                return;
            // Every kind outside 0 to 25, negative ones included, lands here and is handled as the
            // workouts-loaded callback.
            default:
                WorkoutBottomSheetModel.notifyWorkoutsLoaded((WorkoutBottomSheetModel) target, (List) object);
                return;
        }
    }
}
