package com.checkout;

import android.content.Context;

import com.checkout.api.CheckoutApiService;
import com.checkout.base.model.Environment;

/** Stand-in for the Checkout.com SDK's service factory (billing, not served here). */
public final class CheckoutApiServiceFactory {
    public static CheckoutApiService create(String publicKey, Environment environment, Context context) {
        return new CheckoutApiService(publicKey);
    }
}
