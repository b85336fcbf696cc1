/*
 * Specialises IBasePlanVA with Integer as its type argument and adds closing the screen and
 * opening screens that assign or add plans for one trainee.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;

import java.util.ArrayList;

public interface IClientPlanVA extends IBasePlanVA<Integer> {

    void closeScreen();

    void launchAssignPlansToClientScreen(String traineeId, ArrayList<String> assignedPlans);

    void launchAddPlansScreen(String traineeId, String traineeFirstName, String traineeLastName);

}
