/*
 * Event carrying one non-null message string; equality, hash and text form all come from that
 * message, and it prints as SuccessJoinQueue.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class JoinQueueSuccess extends LoadUpdatesSuccess {
  public final String message;

  public JoinQueueSuccess(String message) {
    super();
    // Rejects a null message before the field is assigned, which lets hashCode call
    // message.hashCode() without a check.
    Intrinsics.checkNotNullParameter((Object) message, "message");

    this.message = message;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof JoinQueueSuccess)) {
      return false;
    }
    JoinQueueSuccess successJoinQueue = (JoinQueueSuccess) other;
    if (!Intrinsics.areEqual(this.message, successJoinQueue.message)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return this.message.hashCode();
  }

  public final String toString() {
    return "SuccessJoinQueue(message=" + this.message + ")";
  }
}
