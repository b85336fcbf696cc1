package air.com.musclemotion.entities.pricing;

public class PricingModel {
}
