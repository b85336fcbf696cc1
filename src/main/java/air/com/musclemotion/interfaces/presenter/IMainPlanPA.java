/*
 * Extends the plan contract with editing, client navigation, show-all and trainee-count handling,
 * mirroring the method names declared on IEditPlanPA.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.List;

public interface IMainPlanPA extends IPlanPA {

    interface VA extends IPlanPA.VA {

        void editPlanDialogConfirmed();

        void onGoToMyClientsClicked();

        void onShowAllButtonClicked();

        void planEntityIsShown();

        void traineesInPlanChanged();
    }

    interface MA extends IPlanPA.MA {

        /**
         * Delivers a fresh PlanEntity after a reload, separate from planCopied, which reports a
         * copy.
         */
        void planEntityReloaded(PlanEntity planEntity);

        void planCopied(PlanEntity planEntity);

        void assignedClientsLoaded(List<Trainee> traineesList);

        /**
         * The count arrives as a long, not an int.
         */
        void traineesCounted(long traineesInPlan);
    }
}
