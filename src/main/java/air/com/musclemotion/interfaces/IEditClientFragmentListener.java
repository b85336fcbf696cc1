/*
 * Two Trainee callbacks: one displays a trainee, one updates its model.
 */
package air.com.musclemotion.interfaces;

import air.com.musclemotion.entities.Trainee;

public interface IEditClientFragmentListener {
	void displayTrainee(Trainee trainee);
	void updateTraineeModel(Trainee trainee);
}
