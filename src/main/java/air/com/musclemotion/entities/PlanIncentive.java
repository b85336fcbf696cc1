package air.com.musclemotion.entities;

/**
 * A plan offered on the incentive screen, from the remote database (as the current version's
 * common.pricing.google_billing.PlanIncentive).
 */
public class PlanIncentive {
    public String android_discount_product_id;
    public String android_product_id;
    public String android_discount_payment_url;
    public String android_payment_url;
    public String billing_period;
    public String discount_instead_price;
    public String discount_price;
    public String full_price;
    public String title;

    public String getAndroid_discount_product_id() {
        return android_discount_product_id;
    }

    public String getAndroid_product_id() {
        return android_product_id;
    }
}
