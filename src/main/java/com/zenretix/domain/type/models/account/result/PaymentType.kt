/*
 * Lists the four payment types; PaymentMethod defaults to Checkout.
 */
package com.zenretix.domain.type.models.account.result

enum class PaymentType {
    CASH,
    NETS,
    Checkout,
    FOMO,
}
