/*
 * Client-plan model that hands its presenter callback to the generic plan base class, then
 * requests dependency injection for itself.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IClientPlanMA;
import air.com.musclemotion.interfaces.presenter.IClientPlanPA;

public class ClientPlanModel extends BasePlanModel<IClientPlanPA.MA, Integer> implements IClientPlanMA {

    public ClientPlanModel(IClientPlanPA.MA model) {
        super(model);
        // Injection is skipped when injector() returns null, so this constructor never fails on a
        // missing injector.
        if (injector() != null) {
            injector().inject(this);
        }
    }


}
