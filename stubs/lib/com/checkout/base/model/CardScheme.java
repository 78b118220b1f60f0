package com.checkout.base.model;

/**
 * Stand-in for the Checkout.com Android SDK's card scheme (billing, not served here): the schemes
 * the app names. The SDK's scheme logos are not here, so no image is given (0).
 */
public enum CardScheme {
    VISA, MASTERCARD, JCB, AMERICAN_EXPRESS, DISCOVER, DINERS_CLUB;

    public int getImageId() {
        return 0;
    }
}
