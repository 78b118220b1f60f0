package com.checkout.tokenization.model;

/** Stand-in for the Checkout.com SDK's token answer (billing, not served here). */
public final class TokenDetails {
    public final String token;

    public TokenDetails(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
