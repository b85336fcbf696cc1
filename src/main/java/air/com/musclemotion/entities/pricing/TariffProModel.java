package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * The tariffs of the two professional tiers.
 */
@IgnoreExtraProperties
public class TariffProModel implements Serializable {
    public TariffListModel business;
    public TariffListModel pro;
}
