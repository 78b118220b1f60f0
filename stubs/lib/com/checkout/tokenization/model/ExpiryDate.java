package com.checkout.tokenization.model;

/** Stand-in for the Checkout.com SDK's card expiry (billing, not served here). */
public final class ExpiryDate {
    public final int expiryMonth;
    public final int expiryYear;

    public ExpiryDate(int expiryMonth, int expiryYear) {
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }
}
