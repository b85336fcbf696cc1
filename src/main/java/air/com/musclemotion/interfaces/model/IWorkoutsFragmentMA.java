/*
 * Binds the generic workouts-fragment model contract to Integer and adds no operations of its own.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.interfaces.workout.model.IBaseWorkoutsFragmentMA;

public interface IWorkoutsFragmentMA extends IBaseWorkoutsFragmentMA<Integer> {
}
