/*
 * Presenter contract for a plan's assigned trainees. The view loads the plan and removes trainees.
 * The model side reports the plan, the trainees and each removed trainee.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.List;

public interface IAllAssignedToPlanPA extends IBasePA {
    interface MA extends IBasePA.MA {

        void planLoaded(PlanEntity plan);

        void traineesLoaded(List<Trainee> trainees);

        void traineeRemovedFromPlan(Trainee removedTrainee);
    }

    interface VA extends IBasePA.VA {

        void loadPlan(String planId);

        void removeTraineeFromPlan(Trainee trainee);

        /**
         * A remove click is a separate call from the removal itself. The removed trainee comes
         * back through traineeRemovedFromPlan.
         */
        void traineeRemoveClicked(Trainee trainee);
    }
}
