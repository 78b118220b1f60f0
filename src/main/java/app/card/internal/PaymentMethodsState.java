/*
 * Card list event carrying the current payment methods; two are equal when their lists are equal.
 */
package app.card.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsState extends CardListEvent {
    public final List paymentMethods;

    /**
     * Takes an ArrayList but stores it as a List without copying; null is rejected.
     */
    public PaymentMethodsState(ArrayList paymentMethods) {
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        this.paymentMethods = paymentMethods;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethodsState)) {
            return false;
        }
        PaymentMethodsState paymentMethodsState = (PaymentMethodsState) other;
        return Intrinsics.areEqual(this.paymentMethods, paymentMethodsState.paymentMethods);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, so the hash follows the list's current contents.
        return this.paymentMethods.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentMethods(paymentMethods=" + this.paymentMethods + ")";
    }
}
