// Stand-in for Play Billing's QueryProductDetailsParams: the products to look up.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {

    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "QueryProductDetailsParams" + products;
    }

    public static final class Builder {

        private List<Product> products = List.of();

        /**
         * Copies without checks; Play Billing rejects an empty list or products of mixed types.
         */
        public Builder setProductList(List<Product> products) {
            this.products = List.copyOf(products);
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(products);
        }
    }

    public static final class Product {

        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            return productId + "(" + productType + ")";
        }

        public static final class Builder {

            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * A null id or type is accepted here; Play Billing throws when either is missing.
             */
            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
