/*
 * Extends IPullRefreshVA with methods to show a trainer's Trainee list, remove one trainee, show
 * messages and an invite-again dialog, refresh data, and set title and tutorial text.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.Trainee;

import java.util.List;

public interface IMyClientsFragmentVA extends IPullRefreshVA {

    void displayTrainees(String trainerId, List<Trainee> trainees);

    void showResultMessage(String messageText);

    void showInviteAgainDialog(String traineeId);

    void refreshData();

    void displayClientsInfo(String actionBarTitle, String tutorialText);

    void removeTraineeFromAdapter(Trainee trainee);
}
