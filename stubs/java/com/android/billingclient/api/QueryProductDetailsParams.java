/*
 * Stand-in for Play Billing's QueryProductDetailsParams (with Product and its Builder): the
 * products a product-details query asks for. The public constructors and fields (productList;
 * Product's productId and productType; the Builder's fields) are what the library code that the
 * app inlines uses directly.
 */
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    public List<Product> productList;

    public QueryProductDetailsParams() {
    }

    public QueryProductDetailsParams(QueryProductDetailsParams params) {
        this.productList = params.productList;
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(Builder builder) {
            this.productId = builder.productId;
            this.productType = builder.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;

            public Builder() {
            }
        }
    }
}
