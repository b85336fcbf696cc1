/*
 * Uses IBasePlanVA raw, so T becomes Object, and joins the bottom sheet view.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.interfaces.IBottomSheetVA;

public interface IWorkoutPlanVA extends IBasePlanVA, IBottomSheetVA {

    void displayPlanName(String planName);
}
