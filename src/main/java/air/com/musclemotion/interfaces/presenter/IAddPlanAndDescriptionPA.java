/*
 * Extends the add-name flow with a plan description on the view side and a plan-created callback,
 * which carries the new plan's id, on the model side.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IAddPlanAndDescriptionPA extends IBaseAddNamePA {

    interface VA extends IBaseAddNamePA.VA {
        void planDescriptionChanged(String text);
    }

    interface MA extends IBaseAddNamePA.MA {
        void planCreated(String suggestPlanId);
    }
}
