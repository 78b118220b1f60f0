// Stand-in for the Checkout.com Android SDK's card scheme enum (com.checkout.base.model.CardScheme),
// which no registry here serves: only the schemes and the logo the app reads (getImageId), each a
// plain placeholder drawable of the app.
package com.checkout.base.model;

import com.zenretix.customer.R;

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
