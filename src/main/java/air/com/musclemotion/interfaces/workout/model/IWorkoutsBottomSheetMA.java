/*
 * Declares a model that loads workouts given a list of String values.
 */
package air.com.musclemotion.interfaces.workout.model;

import air.com.musclemotion.interfaces.model.IBaseMA;

import java.util.ArrayList;

public interface IWorkoutsBottomSheetMA extends IBaseMA {

    void loadWorkouts(ArrayList<String> workouts);
}
