/*
 * Declares VA with two plan-selection actions and an empty MA, both extending the IBasePA pair.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IProfessionalPricingPlanPA extends IBasePA {

    interface VA extends IBasePA.VA {
        void proPlanSelected ();

        void businessPlanSelected ();
    }

    interface MA extends IBasePA.MA {
    }
}
