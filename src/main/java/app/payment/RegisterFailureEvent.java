/*
 * Failure event with a non-null message and a title fixed to "Error"; both fields decide equality
 * and the hash, and it prints as FailureRegisterNofToken.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterFailureEvent extends LoadUpdatesSuccess {
  public final String title;

  public final String message;

  public RegisterFailureEvent(String message) {
    super();
    // A null message is rejected before any field is set.
    Intrinsics.checkNotNullParameter((Object) message, "message");
    title = "Error";
    this.message = message;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RegisterFailureEvent)) {
      return false;
    }
    RegisterFailureEvent failureRegisterNofToken = (RegisterFailureEvent) other;
    if (!Intrinsics.areEqual((Object) title, (Object) failureRegisterNofToken.title)) {
      return false;
    } else if (!Intrinsics.areEqual((Object) message, (Object) failureRegisterNofToken.message)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Example: a message whose hash is 5 gives 5 + 31 times the hash of "Error"; only the message
    // changes the result between instances.
    return message.hashCode() + title.hashCode() * 31;
  }

  public final String toString() {
    return "FailureRegisterNofToken(title=" + title + ", message=" + message + ")";
  }
}
