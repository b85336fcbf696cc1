/*
 * Holds one PricingPlanModel per billing-period key.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

import java.io.Serializable;

/**
 * Texts of each billing period.
 */
@IgnoreExtraProperties
public class PricingPlansModel implements Serializable {
    @PropertyName("3year")
    public PricingPlanModel threeYear;
    public PricingPlanModel month;
    public PricingPlanModel year;
    public PricingPlanModel onetime;
}
