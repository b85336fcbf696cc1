/*
 * Adds a current plan getter to the workouts fragment view.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.entities.workout.PlanEntity;

public interface IWorkoutsPagerFragmentVA extends IBaseWorkoutsFragmentVA {

    PlanEntity getCurrentPlan();
}
