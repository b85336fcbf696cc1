/*
 * Holds one TariffListItemModel per billing-period key, in the same layout as PricingPlansModel.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

import java.io.Serializable;

/**
 * The tariff of each billing period of one tier.
 */
@IgnoreExtraProperties
public class TariffListModel implements Serializable {
    @PropertyName("3year")
    public TariffListItemModel threeYear;
    public TariffListItemModel month;
    public TariffListItemModel year;
    public TariffListItemModel onetime;
}
