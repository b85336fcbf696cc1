package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.Layer;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.workout.PlanEntity;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import retrofit2.Response;

/**
 * Consumer for handlers that need a value fixed at creation (argument) as well as the emitted one.
 * model and argument are both cast per kind, so the three constructor values must agree with the
 * chosen kind.
 */
public final class ModelArgConsumer implements Consumer {
    public final int kind;
    public final BaseModel model;
    public final Object argument;

    public ModelArgConsumer(BaseModel model, Object argument, int kind) {
        this.kind = kind;
        this.model = model;
        this.argument = argument;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 2 and 3 have no case of their own and fall to the default branch.
        switch (kind) {
            case 0:
                BaseFavoriteVideoModel.handleFavoriteError((BaseFavoriteVideoModel) model, (String) argument, (Throwable) object);
                return;
            case 1:
                BasePlansFragmentModel.notifyPlansLoaded((BasePlansFragmentModel) model, (String) argument, (List) object);
                return;
            case 4:
                BaseProfileModel.handleProfileError((BaseProfileModel) model, (String) argument, (Throwable) object);
                return;
            case 5:
                // For this kind argument is an array of AssetBoneCJ, not a single asset.
                BoneModel.handleBoneFileReceived((BoneModel) model, (AssetBoneCJ[]) argument, (File) object);
                return;
            case 6:
                BoneModel.onBoneLoadError((BoneModel) model, (String) argument, (Throwable) object);
                return;
            case 7:
                // The emitted value is itself a Completable, so the handler receives deferred work
                // rather than a finished result.
                DrawerModel.runClearPrefs((DrawerModel) model, (SharedPreferences) argument, (Completable) object);
                return;
            case 8:
                DrawerModel.onDrawerError((DrawerModel) model, (Context) argument, (Throwable) object);
                return;
            case 9:
                ExerciseBodyModel.onLayerError((ExerciseBodyModel) model, (Layer) argument, (Throwable) object);
                return;
            case 10:
                ExerciseModel.onExerciseLoaded((ExerciseModel) model, (String) argument, (AssetExtendedEJ) object);
                return;
            case 11:
                ForgetModel.onForgetError((ForgetModel) model, (String) argument, (Throwable) object);
                return;
            case 12:
                LoginModelBase.onSignInResponse((LoginModelBase) model, (LoginResponse) argument, (Response) object);
                return;
            case 13:
                MuscularActionsModel.handleActionsLoaded((MuscularActionsModel) model, (String) argument, (PartCJ) object);
                return;
            case 14:
                MuscularModel.handleMuscleLoadError((MuscularModel) model, (String) argument, (Throwable) object);
                return;
            case 15:
                MuscularModel.handleFileReceived((MuscularModel) model, (AssetCJ) argument, (File) object);
                return;
            case 16:
                PlansListModel.notifyTraineeAndPlanLoaded((PlansListModel) model, (PlanEntity) argument, (Trainee) object);
                return;
            case 17:
                SkeletalModel.onBoneLoadError((SkeletalModel) model, (String) argument, (Throwable) object);
                return;
            // The default expects a SkeletalModel, an AssetCJ argument and a File, and every
            // unlisted kind must satisfy those casts.
            default:
                SkeletalModel.onFileReceived((SkeletalModel) model, (AssetCJ) argument, (File) object);
                return;
        }
    }
}
