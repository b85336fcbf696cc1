package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutFragment;
import air.com.musclemotion.view.fragments.BaseFragment;

public abstract class BaseWorkoutFragment<T extends IBasePA.VA> extends BaseFragment<T> implements IBaseWorkoutFragment {

    /**
     * Back goes through the navigation back stack unless a page says otherwise.
     */
    @Override
    public boolean useBackStack() {
        return true;
    }
}
