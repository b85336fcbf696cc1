/*
 * Joins two payment base views and adds a pricing model getter, a menu item, the plan list and
 * payment screen calls.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.pricing.PricingModel;

public interface IPaymentVA extends IPaymentBaseVA, IBasePricingPlanActivityVA {

    PricingModel getPricingModel();

    void showMenuItem(String itemId, int title);

    void showPlans();

    void showPaymentScreen(String androidPayment);
}
