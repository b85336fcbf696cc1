/*
 * Subclass of the base strength pricing features adapter that adds nothing, so all behaviour is
 * inherited.
 */
package air.com.musclemotion.view.adapters;

public class ProfessionalPlanFeaturesAdapter extends BaseStrengthPricingFeaturesAdapter {
}
