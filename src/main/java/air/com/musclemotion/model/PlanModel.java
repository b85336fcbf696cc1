package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IPlanPA;

/**
 * Model of a plan shown read-only: reloads it and updates its name and description.
 */
public class PlanModel<PA extends IPlanPA.MA> extends PlanBaseModel<PA> {

    public PlanModel(PA presenter) {
        super(presenter);
        if (injector() != null) injector().inject(this);
    }
}
