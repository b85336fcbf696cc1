package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * The pricing page of the remote database: features, texts, plans, tariffs and banners.
 */
@IgnoreExtraProperties
public class PricingModel implements Serializable {
    public FeaturesModels features;
    public GeneralInfoModel general;
    public PricingPlansModel plans;
    public ProVsBusinessModel pro_vs_business;
    public TariffModel tariff;
    public PromoModels promo;
}
