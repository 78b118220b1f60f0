package com.checkout.base.model;

/** Stand-in for the Checkout.com SDK's environments (billing, not served here). */
public enum Environment {
    SANDBOX, PRODUCTION
}
