package com.checkout.tokenization.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the Checkout.com SDK's token request (billing, not served here): a card and its two outcomes. */
public final class CardTokenRequest {
    public final Card card;
    public final Function1<? super TokenDetails, Unit> onSuccess;
    public final Function1<? super String, Unit> onFailure;

    public CardTokenRequest(Card card, Function1<? super TokenDetails, Unit> onSuccess, Function1<? super String, Unit> onFailure) {
        this.card = card;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
