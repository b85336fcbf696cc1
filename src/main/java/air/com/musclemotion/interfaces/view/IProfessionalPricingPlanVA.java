/*
 * Pricing view that reacts to a pro or business plan choice and to contact requests.
 */
package air.com.musclemotion.interfaces.view;

public interface IProfessionalPricingPlanVA extends IBaseVA {
    void selectProPlan();

    void selectBusinessPlan();

    void onContactUsSelected();
}
