package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * The two banners of the pricing page.
 */
@IgnoreExtraProperties
public class PromoModels implements Serializable {
    public Banner1Model banner1;
    public Banner2Model banner2;
}
