// Stand-in for a RevenueCat internal (billing SDK, not rebuilt here) under its obfuscated name: the product-details query use case, only as the type TaskCallable casts to.
package com.revenuecat.purchases.google.usecase;

public class b_2 {
}
