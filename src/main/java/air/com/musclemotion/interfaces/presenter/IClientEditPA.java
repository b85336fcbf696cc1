/*
 * Presenter contract for editing a client's plans. The view loads the trainee, adds or removes
 * plans, copies a plan under a new name and picks days and items. The model reports the loaded
 * plan, trainee and workouts, plus completion of adds, creation and removal.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.Nullable;

import java.util.List;

public interface IClientEditPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void fabSelected();

        void planForEditSelected(String traineeId);

        void loadTraineeData(String traineeId);

        void reloadTraineeData();

        void deletePlanFromTrainee(String traineeId);

        /**
         * The plan id list may be null.
         */
        void addPlansToUser(@Nullable List<String> planIds);

        /**
         * May return null when no trainee id is available.
         */
        @Nullable
        String getTraineeId();

        void itemSelected(WorkoutItemEntity clickedItem);

        /**
         * Takes the plan to copy and a name for it. The resulting id arrives through planCreated.
         */
        void newPlanNamePrepared(PlanEntity planToCopy, String newPlanName);

        void onEditPlanSelected(List<DialogItem> buttons);

        void onCloseBottomSheetSelected();

        /**
         * The realm list may be null.
         */
        void daySelected(String id, @Nullable List<RealmString> realmList);
    }

    interface MA extends IBasePA.MA {

        void planLoaded(PlanEntity planForEdit);

        void traineeLoaded(Trainee trainee);

        void plansAddedToTrainee();

        void planCreated(String createdPlanId);

        void planRemovedForThisUser();

        /**
         * Workouts arrive with the order id that should be selected among them.
         */
        void workoutsLoaded(String needToSelectOrderId, List<WorkoutEntity> workouts);
    }

}
