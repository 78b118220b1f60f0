/*
 * Event that carries one purchase ticket, with value equality on that ticket; it prints under the
 * label RequiredDebitPin.
 */
package app.payment;

import com.zenretix.domain.type.models.account.PurchaseTicket;
import kotlin.jvm.internal.Intrinsics;

public final class DebitPinRequired extends LoadUpdatesSuccess {
  public final PurchaseTicket purchaseTicket;

  public DebitPinRequired(PurchaseTicket purchaseTicket) {
    this.purchaseTicket = purchaseTicket;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DebitPinRequired)) {
      return false;
    }
    DebitPinRequired requiredDebitPin = (DebitPinRequired) other;
    // Intrinsics.areEqual counts two null tickets as equal and otherwise uses the ticket's own
    // equals.
    if (!Intrinsics.areEqual((Object) purchaseTicket, (Object) requiredDebitPin.purchaseTicket)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Calls hashCode on the ticket directly, so hashing needs a non-null ticket.
    return purchaseTicket.hashCode();
  }

  public final String toString() {
    return "RequiredDebitPin(purchaseTicket=" + purchaseTicket + ")";
  }
}
