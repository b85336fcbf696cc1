/*
 * Model contract for a client's plan list: loading a trainee for a plan, creating or copying
 * plans, and refreshing the trainee and client data for a client id.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.workout.PlanEntity;

public interface IPlansListMA extends IBaseEditClientPagerAdapterMA {

    void loadTrainee(PlanEntity plan, final String traineeID);

    void createNewPlanForCurrentTrainee(String planName, String newPlanId, String traineeID);

    void copyPlan(PlanEntity planEntity, String newName);

    void updateTraineeForClient(String clientID);

    void reloadClientsForClient(String clientID);
}
