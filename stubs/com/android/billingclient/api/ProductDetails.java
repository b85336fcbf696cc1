// Stand-in for Play Billing's ProductDetails: one product of the stand-in store's catalogue.
package com.android.billingclient.api;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

/** A subscription has one offer with one pricing phase: its price, recurring without end. */
public class ProductDetails {

    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, JsonObject entry) {
        this.productId = productId;
        if (BillingClient.ProductType.SUBS.equals(entry.get("type").getAsString())) {
            String currency = entry.get("currency").getAsString();
            BigDecimal price = entry.get("price").getAsBigDecimal();
            // The symbol goes before the plain number in every locale, e.g. USD at 9.99 gives
            // "$9.99" under a US default locale and 9990000 micros; the store formats prices for
            // the user's locale.
            PricingPhase phase = new PricingPhase(Currency.getInstance(currency).getSymbol() + price.toPlainString(),
                    price.movePointRight(6).longValue(), currency, entry.get("period").getAsString());
            // The offer token is the product id plus ":offer", not an opaque store token.
            subscriptionOfferDetails = List.of(new SubscriptionOfferDetails(productId + ":offer", List.of(phase)));
        } else {
            // One-time products get no price details here; Play Billing gives them one-time
            // purchase offer details.
            subscriptionOfferDetails = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    /** Null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', subscriptionOfferDetails=" + subscriptionOfferDetails + "}";
    }

    public static final class SubscriptionOfferDetails {

        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, List<PricingPhase> phases) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(phases);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }

        @Override
        public String toString() {
            return "{offerToken=" + offerToken + ", pricingPhases=" + pricingPhases.getPricingPhaseList() + "}";
        }
    }

    public static final class PricingPhases {

        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {

        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        /** ISO 8601 period, e.g. P1M. */
        public String getBillingPeriod() {
            return billingPeriod;
        }

        /** 0: the phase recurs until cancelled. */
        public int getBillingCycleCount() {
            return 0;
        }

        /** 1: infinite recurring. */
        public int getRecurrenceMode() {
            return 1;
        }

        @Override
        public String toString() {
            return "{" + formattedPrice + ", " + billingPeriod + "}";
        }
    }
}
