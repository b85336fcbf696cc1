/*
 * Extends the name-entry view with a step that passes on a plan description.
 */
package air.com.musclemotion.interfaces.view;

public interface IAddPlanNameAndDescriptionVA extends IBaseAddNameVA {

    void goNextScreen(String planDescription);
}
