package com.checkout.api;

/**
 * Stand-in for the Checkout.com SDK's tokenisation service (billing, not served here). The app's
 * card screen creates it; no card is ever tokenised (see account NofAccountRepository.addCreditCard).
 */
public final class CheckoutApiService {
    public final String publicKey;

    public CheckoutApiService(String publicKey) {
        this.publicKey = publicKey;
    }
}
