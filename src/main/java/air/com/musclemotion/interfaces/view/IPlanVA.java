/*
 * Plan view built on the base plan contract with an Integer type argument plus bottom-sheet calls.
 * It adds an empty-day message, the edit dialog and screen, and action-button state.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.interfaces.IBottomSheetVA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;

public interface IPlanVA extends IBasePlanVA<Integer>, IBottomSheetVA {
    void displayEmptyDayMessage(String message);

    void launchEditPlanDialog(String title, String message);

    void launchEditPlanScreen();

    void configActionButton(ActionButtonState actionButtonState);

    void refreshScreenAfterWorkoutChanged();
}
