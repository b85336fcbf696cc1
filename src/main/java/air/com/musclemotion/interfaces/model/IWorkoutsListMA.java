/*
 * Model contract for a workout list: load workouts for given trainees within a plan, and reload
 * client data for a client id.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.Trainee;

import java.util.List;

public interface IWorkoutsListMA extends IBaseEditClientPagerAdapterMA {

    void loadWorkouts(List<Trainee> trainees, String planID);

    void reloadClientsForClient(String clientID);
}
