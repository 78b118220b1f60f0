package com.checkout.base.model;

import com.zenretix.customer.R;

/**
 * Stand-in for Checkout.com's card scheme enum (its Android SDK, a billing service, is not here):
 * only the schemes the app names and their icon, a plain coloured card placeholder.
 */
public enum CardScheme {
    VISA(R.drawable.ic_card_visa),
    MASTERCARD(R.drawable.ic_card_mastercard),
    JCB(R.drawable.ic_card_jcb),
    AMERICAN_EXPRESS(R.drawable.ic_card_amex),
    DISCOVER(R.drawable.ic_card_discover),
    DINERS_CLUB(R.drawable.ic_card_diners);

    private final int imageId;

    CardScheme(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }
}
