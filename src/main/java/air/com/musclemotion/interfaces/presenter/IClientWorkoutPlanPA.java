/*
 * Extends the workout plan contract with client-side plan handling: deleting, renaming, editing
 * and trainee name lookup on one side, and their completion callbacks on the other.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutPlanPA;

public interface IClientWorkoutPlanPA extends IWorkoutPlanPA {

    interface VA extends IWorkoutPlanPA.VA {

        void deletePlanFromTrainee();

        /**
         * Receives a finished name string; no PlanEntity is passed in, so any resulting plan comes
         * back through planCopied or planCreated.
         */
        void newPlanNamePrepared(String name);

        void onDeletePlanSelected();

        void onEditPlanSelected();

        void editMMPlanDialogConfirmed();

        void loadTraineeName();
    }

    /**
     * Void callbacks that report outcomes: the plan removed for this user, the loaded trainee
     * name, or a copied or newly created PlanEntity.
     */
    interface MA extends IWorkoutPlanPA.MA {

        void planRemovedForThisUser();

        void traineeNameLoaded(String name);

        void planCopied(PlanEntity planEntity);

        void planCreated(PlanEntity planEntity);
    }
}
