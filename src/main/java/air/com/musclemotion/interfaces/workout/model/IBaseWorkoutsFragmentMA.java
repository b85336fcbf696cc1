/*
 * Declares a model that loads workouts from a raw HashMap; T appears in no declared method.
 */
package air.com.musclemotion.interfaces.workout.model;

import air.com.musclemotion.interfaces.model.IBaseMA;

import java.util.HashMap;

public interface IBaseWorkoutsFragmentMA<T> extends IBaseMA {

    void loadWorkouts(HashMap map);
}
