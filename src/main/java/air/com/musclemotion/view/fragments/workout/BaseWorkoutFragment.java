package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.view.fragments.BaseFragment;

public abstract class BaseWorkoutFragment<T extends IBasePA.VA> extends BaseFragment<T> {
}
