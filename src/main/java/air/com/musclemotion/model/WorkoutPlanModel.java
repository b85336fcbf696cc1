package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.workout.model.IWorkoutPlanMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutPlanPA;

/**
 * Plan model whose calendar days are date Strings. The presenter contract extends the raw
 * IBasePlanPA.MA, so the base is used raw and getPresenter gives the presenter its own type back.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class WorkoutPlanModel<PA extends IWorkoutPlanPA.MA> extends BasePlanModel implements IWorkoutPlanMA {

    public WorkoutPlanModel(PA presenter) {
        super(presenter);
    }

    @Override
    public PA getPresenter() {
        return (PA) super.getPresenter();
    }
}
