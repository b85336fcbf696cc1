/*
 * Adds trainee actions to IWorkoutPlanMA: loading the trainee's name, removing or creating a plan,
 * and copying a plan under a new title.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.workout.model.IWorkoutPlanMA;

public interface IClientWorkoutPlanMA extends IWorkoutPlanMA{
	void loadTraineeName(String traineeId);

	/**
	 * The trainee id comes before the plan id here.
	 */
	void deletePlanFromUser(String traineeId, String planId);

	void createNewPlanForCurrentTrainee(String planName, String planDescription, String useDefault);

	void copyPlan(PlanEntity planEntity, String copiedTitle);
}
