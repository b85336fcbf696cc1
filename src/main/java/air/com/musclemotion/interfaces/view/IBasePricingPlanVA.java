/*
 * Pricing-plan view contract that adds nothing to IBaseVA.
 */
package air.com.musclemotion.interfaces.view;

public interface IBasePricingPlanVA extends IBaseVA {
}
