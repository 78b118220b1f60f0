/*
 * Event carrying a non-null list of payment methods; equality and hash follow the list's own
 * equals and hashCode, so two events match when their lists hold equal elements in the same order.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsLoaded extends LoadUpdatesSuccess {
  public final List paymentMethods;

  public PaymentMethodsLoaded(ArrayList paymentMethodsArray) {
    Intrinsics.checkNotNullParameter((Object) paymentMethodsArray, "paymentMethods");

    // Stores the list it is given rather than a copy, so later changes to that list show up in
    // this event.
    this.paymentMethods = paymentMethodsArray;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PaymentMethodsLoaded)) {
      return false;
    }
    PaymentMethodsLoaded paymentMethods = (PaymentMethodsLoaded) other;
    if (!Intrinsics.areEqual(this.paymentMethods, paymentMethods.paymentMethods)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return this.paymentMethods.hashCode();
  }

  public final String toString() {
    return "PaymentMethods(paymentMethods=" + this.paymentMethods + ")";
  }
}
