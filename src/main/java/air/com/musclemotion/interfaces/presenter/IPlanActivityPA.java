/*
 * Base contract for plan screens: stores a plan id and handles choosing to edit the plan.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IPlanActivityPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void savePlanId(String planId);

        void onEditPlanSelected();
    }

    interface MA extends IBasePA.MA {

    }
}
