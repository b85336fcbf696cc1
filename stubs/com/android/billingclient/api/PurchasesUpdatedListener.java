// Stand-in for Play Billing's PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    /** purchases is null when the flow ended without one. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
