/*
 * Lists the fixed set of values that PaymentMethod.brand can take.
 */
package com.zenretix.domain.type.models.account.result

enum class Brand {
    VISA,
    MASTERCARD,
    JCB,
    AMEX,
    DISCOVER,
    DINERS_CLUB,
    NET_CLICK,
    FOMO_PAY,
    OTHER,
    ADD_CARD,
    ADD_NETS_CARD
}
