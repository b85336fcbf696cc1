/*
 * Generic base that ties plan-list fragments to their presenter type and the IWorkoutPlansVA
 * activity listener.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.presenter.IBaseWorkoutPlansFragmentPA;
import air.com.musclemotion.interfaces.view.IWorkoutPlansVA;
import air.com.musclemotion.view.fragments.BaseActivityListenerFragment;

public abstract class BaseWorkoutPlansFragment<P extends IBaseWorkoutPlansFragmentPA.VA> extends BaseActivityListenerFragment<P, IWorkoutPlansVA> {

}
