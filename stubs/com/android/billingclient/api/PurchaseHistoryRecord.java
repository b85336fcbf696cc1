// Stand-in for Play Billing's PurchaseHistoryRecord: a past purchase of the stand-in store.
package com.android.billingclient.api;

import java.util.List;

public class PurchaseHistoryRecord {

    private final Purchase purchase;

    PurchaseHistoryRecord(Purchase purchase) {
        this.purchase = purchase;
    }

    public List<String> getProducts() {
        return purchase.getProducts();
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. " + purchase;
    }
}
