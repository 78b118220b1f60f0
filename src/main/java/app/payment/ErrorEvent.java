/*
 * Error event holding a message and a title fixed to "Error"; both fields decide equality and the
 * hash.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends LoadUpdatesSuccess {
  public final String title;

  public final String message;

  public ErrorEvent(String message) {
    super();
    // A null message is rejected here, before any field is set.
    Intrinsics.checkNotNullParameter((Object) message, "message");
    title = "Error";
    this.message = message;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ErrorEvent)) {
      return false;
    }
    ErrorEvent error = (ErrorEvent) other;
    if (!Intrinsics.areEqual((Object) title, (Object) error.title)) {
      return false;
    } else if (!Intrinsics.areEqual((Object) message, (Object) error.message)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Equals 31 times the title hash plus the message hash; since the title never changes, only
    // the message varies the result.
    return message.hashCode() + title.hashCode() * 31;
  }

  public final String toString() {
    return "Error(title=" + title + ", message=" + message + ")";
  }
}
