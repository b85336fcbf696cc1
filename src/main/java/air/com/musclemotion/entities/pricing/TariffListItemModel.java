/*
 * Describes one purchasable tariff with its store and payment identifiers, and tells callers
 * whether each of its two value texts should be shown.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class TariffListItemModel implements Serializable {

    /**
     * Sentinel text that hides a field. It is compared after upper-casing, so "do_not_present"
     * hides the field too.
     */
    private static final String DO_NOT_PRESENT = "DO_NOT_PRESENT";
    public String adjust_event_token;
    public String android_iap_id;
    public String android_iap_freetrial_id;
    public String android_payment_url;
    public String android_payment_webview_page;
    public int price;
    public String value_breakdown;
    public String value_savings;

    /**
     * True for any non-null text other than the sentinel, so null hides the breakdown while an
     * empty string still shows it.
     */
    public boolean showValueBreakdown() {
        return value_breakdown != null && !DO_NOT_PRESENT.equals(value_breakdown.toUpperCase());
    }

    /**
     * Applies the same rule as showValueBreakdown, this time to value_savings.
     */
    public boolean showValueSaving() {
        return value_savings != null && !DO_NOT_PRESENT.equals(value_savings.toUpperCase());
    }
}
