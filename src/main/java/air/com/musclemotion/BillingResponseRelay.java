package air.com.musclemotion;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Forwards each billing response, with its BillingResult and list, to the matching handler
 * on the GoogleBilling given at construction. It keeps that instance for as long as the listener
 * is held.
 */
public final class BillingResponseRelay implements PurchasesResponseListener, ProductDetailsResponseListener, PurchaseHistoryResponseListener {
    public final GoogleBilling billing;

    public BillingResponseRelay(GoogleBilling googleBilling) {
        this.billing = googleBilling;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        this.billing.onProductDetailsResult(billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchaseHistoryResponseListener
    public void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        this.billing.onPurchaseHistoryResult(billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        this.billing.onQueryPurchasesResult(billingResult, list);
    }
}
