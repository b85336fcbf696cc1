/*
 * Declares VA and MA, extending the IBaseEditClientPagerAdapterPA pair, for a list of PlanEntity
 * items. VA loads the list, edits and renames a plan, and updates the trainee. MA receives
 * created, copied and loaded plans, and a PlanEntity together with its Trainee.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.List;

public interface IPlansListPA extends IBaseEditClientPagerAdapterPA {
    interface VA extends IBaseEditClientPagerAdapterPA.VA {

        void loadPlansList();

        void editMMPlanDialogConfirmed (PlanEntity planEntity);

        void onEditSelected (PlanEntity planEntity);

        void newPlanNamePrepared (PlanEntity planEntity, String name);

        void updateTrainee();
    }

    interface MA extends IBaseEditClientPagerAdapterPA.MA {

        void planCreated(String name);

        void planCopied(PlanEntity planEntity);

        void plansLoaded(List<PlanEntity> workplanItems);

        void traineeAndPlanLoaded (PlanEntity planEntity, Trainee trainee);
    }
}
