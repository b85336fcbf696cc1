/*
 * Holds one pricing plan's texts plus its trial length, filled by Firebase name matching.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class PricingPlanModel implements Serializable {
    public String description;
    public String freetrial_subtitle;
    public String mid_upper_title;
    public String subtitle;
    public String title;
    /**
     * Integer rather than int, so an absent trial length stays null instead of reading as 0.
     */
    public Integer trial_days;
}
