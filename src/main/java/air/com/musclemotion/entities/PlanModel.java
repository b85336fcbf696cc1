/*
 * Serializable data holder for one subscription plan as shown on a purchase screen: display texts,
 * a feature list, price and period, plus two payment URLs and a key. Firebase database mapping
 * fills the public fields or setters and skips any unknown properties because of
 * @IgnoreExtraProperties. The only logic is getAndroidPayment, which chooses between the two URLs.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.App;

import android.text.TextUtils;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;
import java.util.List;

@IgnoreExtraProperties
public class PlanModel implements Serializable {

    /**
     * Field names use underscores, so Firebase maps them to the matching stored keys as written;
     * renaming a field changes which stored value it receives.
     */
    public String crossed_tag;
    public List<PlanFeature> features;
    public String period;
    public String price;
    public String promo_tag;
    public String billed;
    public String regular_tag;
    public String button_title;

    public String getBilled() {
        return billed;
    }

    public String getButtonTitle() {
        return button_title;
    }

    public String getCrossedTag() {
        return crossed_tag;
    }

    public List<PlanFeature> getFeatures() {
        return features;
    }

    public String getPeriod() {
        return period;
    }

    public String getPrice() {
        return price;
    }

    public String getPromoTag() {
        return promo_tag;
    }

    public String getRegularTag() {
        return regular_tag;
    }

    public void setBilled(String billed) {
        this.billed = billed;
    }

    public void setButtonTitle(String button_title) {
        this.button_title = button_title;
    }

    public void setCrossedTag(String crossed_tag) {
        this.crossed_tag = crossed_tag;
    }

    public void setFeatures(List<PlanFeature> features) {
        this.features = features;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromoTag(String promo_tag) {
        this.promo_tag = promo_tag;
    }

    public void setRegularTag(String regular_tag) {
        this.regular_tag = regular_tag;
    }

    /**
     * The first URL is preferred when it is non-empty; the second is the fallback read by
     * getAndroidPayment.
     */
    public String android_payment_url;
    public String android_payment_url_prod;

    /**
     * Returns android_payment_url unless it is null or empty. In that case it logs a non-fatal
     * Throwable to Crashlytics and returns android_payment_url_prod, which may itself be null.
     * Example: url "" and prod "x" gives "x" plus one log entry.
     */
    public String getAndroidPayment() {
        if (!TextUtils.isEmpty(android_payment_url)) {
            return android_payment_url;
        } else {
            App.logToCrashlytics(new Throwable("using -> android_payment_url_prod"));
            return android_payment_url_prod;
        }
    }

    public void setAndroid_payment_url_prod(String android_payment_url_prod) {
        this.android_payment_url_prod = android_payment_url_prod;
    }

    public String getAndroid_payment_url() {
        return android_payment_url;
    }

    public void setAndroid_payment_url(String android_payment_url) {
        this.android_payment_url = android_payment_url;
    }

    /**
     * Private with a getter and setter, so it is not a public field like the others; callers set
     * it through setKey.
     */
    private String key;

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
