package com.checkout.tokenization.model;

/** Stand-in for the Checkout.com SDK's card details (billing, not served here). */
public final class Card {
    public final ExpiryDate expiryDate;
    public final String name;
    public final String number;
    public final String cvv;

    public Card(ExpiryDate expiryDate, String name, String number, String cvv) {
        this.expiryDate = expiryDate;
        this.name = name;
        this.number = number;
        this.cvv = cvv;
    }
}
