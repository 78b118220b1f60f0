/*
 * Event wrapping one purchase ticket, with equality and hash taken from that ticket; it prints as
 * RequiredFOMOPayForPurchaseTicket.
 */
package app.payment;

import com.zenretix.domain.type.models.account.PurchaseTicket;
import kotlin.jvm.internal.Intrinsics;

public final class FomoPayPurchaseRequired extends LoadUpdatesSuccess {
  public final PurchaseTicket purchaseTicket;

  public FomoPayPurchaseRequired(PurchaseTicket purchaseTicket) {
    this.purchaseTicket = purchaseTicket;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FomoPayPurchaseRequired)) {
      return false;
    }
    FomoPayPurchaseRequired requiredFOMOPayForPurchaseTicket =
            (FomoPayPurchaseRequired)other;
    // Intrinsics.areEqual lets two null tickets match and otherwise defers to the ticket's equals.
    if (!Intrinsics.areEqual((Object)purchaseTicket,
            (Object)requiredFOMOPayForPurchaseTicket.purchaseTicket)) {
      return false;
    } else {
      return true;
    }
  }

  public final int hashCode() {
    // Dereferences the ticket, so hashing needs a non-null ticket even though equals accepts null.
    return purchaseTicket.hashCode();
  }

  public final String toString() {
    return "RequiredFOMOPayForPurchaseTicket(purchaseTicket=" + purchaseTicket +
            ")";
  }
}
