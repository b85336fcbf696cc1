/*
 * Declares view calls to show a plan name and a trainee list, confirm a trainee's deletion, and
 * remove that trainee from the adapter.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.Trainee;

import java.util.List;

public interface IAllAssignedToPlanVA extends IBaseVA {

    void setPlanName(String planName);

    void showTrainees(List<Trainee> trainees);

    void showDeleteTraineeDialog(Trainee trainee);

    void removeTraineeFromAdapter(Trainee trainee);
}
