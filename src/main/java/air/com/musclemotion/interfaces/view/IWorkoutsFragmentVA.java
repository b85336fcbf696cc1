/*
 * Declares no members of its own beyond the base workouts fragment contract.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutsFragmentVA;

public interface IWorkoutsFragmentVA extends IBaseWorkoutsFragmentVA {
}
