/*
 * Declares VA and MA for plan screens, extending the IBasePlanPA pair with Integer as the type
 * argument. VA adds toolbar, edit and reload actions, and MA receives updated or reloaded
 * PlanEntity objects.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;

public interface IPlanPA extends IBasePlanPA {

    interface VA extends IBasePlanPA.VA<Integer> {

        void onToolbarActionButtonClicked();

        void editPlanData (String[] planDetails);

        void reloadCurrentPlan ();

        void onActionButtonClicked ();

        void onEditPlanSelected ();
    }

    interface MA extends IBasePlanPA.MA<Integer> {

        void planUpdated (PlanEntity planEntity);

        void planReloaded(PlanEntity planEntity);
    }
}
