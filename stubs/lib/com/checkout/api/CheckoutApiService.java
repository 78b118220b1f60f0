package com.checkout.api;

import com.checkout.tokenization.model.Card;
import com.checkout.tokenization.model.CardTokenRequest;
import com.checkout.tokenization.model.TokenDetails;

import java.util.function.Function;

/**
 * Stand-in for the Checkout.com SDK's tokenisation service (billing, not served here). With no
 * Checkout.com service, every card is declined through the request's failure callback, and the
 * card's details go nowhere.
 */
public final class CheckoutApiService {
    /**
     * Checkout.com's side of tokenisation: none here, so it stays null and every card is declined.
     * Only a test may set it (to follow the app past a token); it answers the token, or null.
     */
    public static Function<Card, String> tokenIssuer;

    public final String publicKey;

    public CheckoutApiService(String publicKey) {
        this.publicKey = publicKey;
    }

    public void createToken(CardTokenRequest request) {
        String token = tokenIssuer == null ? null : tokenIssuer.apply(request.card);
        if (token == null) {
            request.onFailure.invoke("Your card was declined.");
        } else {
            request.onSuccess.invoke(new TokenDetails(token));
        }
    }
}
