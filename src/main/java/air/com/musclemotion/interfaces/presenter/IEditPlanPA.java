/*
 * Narrows the create-new-plan contract for editing an existing plan, redeclaring inherited methods
 * and adding edit confirmation and a plan-copied callback.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.List;

public interface IEditPlanPA extends ICreateNewPlanPA {

    interface VA extends ICreateNewPlanPA.VA {

        void editPlanDialogConfirmed();

        @Override
        void onAssignClientsClicked();

        @Override
        void planEntityIsShown();

        @Override
        void traineesInPlanChanged();

        @Override
        void onGoToMyClientsClicked();

        @Override
        void onShowAllButtonClicked();
    }

    interface MA extends ICreateNewPlanPA.MA {

        @Override
        void assignedClientsLoaded(List<Trainee> trainees);

        /**
         * The count arrives as a long, not an int.
         */
        @Override
        void traineesCounted(long traineesInPlan);

        @Override
        void planEntityReloaded(PlanEntity planEntity);

        /**
         * The only method MA adds; every other MA member here overrides an inherited one.
         */
        void planCopied(PlanEntity planEntity);

    }
}
