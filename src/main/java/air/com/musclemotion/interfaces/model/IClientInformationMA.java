/*
 * Loads a trainee by id and writes back an updated Trainee.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.Trainee;

public interface IClientInformationMA extends IBaseMA {
	void loadTrainee(String id);

	void updateTrainee(Trainee trainee);
}
