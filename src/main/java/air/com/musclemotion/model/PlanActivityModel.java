package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IPlanActivityMA;
import air.com.musclemotion.interfaces.presenter.IPlanActivityPA;

/**
 * Model of the plan screen; it loads nothing itself, subclasses add the work.
 */
public class PlanActivityModel<PA extends IPlanActivityPA.MA> extends BaseModel<PA> implements IPlanActivityMA {

    public PlanActivityModel(PA presenter) {
        super(presenter);
    }
}
