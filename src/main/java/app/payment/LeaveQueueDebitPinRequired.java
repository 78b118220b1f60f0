/*
 * Event wrapping one leave ticket, equal to another when the tickets are equal; it prints as
 * RequiredDebitPinForLeaveQueue.
 */
package app.payment;

import com.zenretix.domain.type.models.ticket.LeaveTicket;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveQueueDebitPinRequired extends LoadUpdatesSuccess {
  public final LeaveTicket leaveTicket;

  public LeaveQueueDebitPinRequired(LeaveTicket leaveTicket) {
    this.leaveTicket = leaveTicket;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LeaveQueueDebitPinRequired)) {
      return false;
    }
    LeaveQueueDebitPinRequired requiredDebitPinForLeaveQueue =
            (LeaveQueueDebitPinRequired)other;
    // The comparison tolerates null: two null tickets count as equal, otherwise the ticket's
    // equals decides.
    if (!Intrinsics.areEqual((Object)leaveTicket,
            (Object)requiredDebitPinForLeaveQueue.leaveTicket)) {
      return false;
    } else {
      return true;
    }
  }

  public final int hashCode() {
    // Calls hashCode on the ticket directly, so hashing needs a non-null ticket even though equals
    // accepts null.
    return leaveTicket.hashCode();
  }

  public final String toString() {
    return "RequiredDebitPinForLeaveQueue(leaveTicket=" + leaveTicket + ")";
  }
}
