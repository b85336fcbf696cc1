/*
 * Splits the tariffs by tier. base and indi each use one period list, while pro nests separate
 * business and pro lists.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * The tariffs of each tier.
 */
@IgnoreExtraProperties
public class TariffModel implements Serializable {
    public TariffListModel base;
    public TariffListModel indi;
    public TariffProModel pro;
}
