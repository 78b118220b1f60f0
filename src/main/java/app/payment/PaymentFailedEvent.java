/*
 * Failure event with a non-null message, a title fixed to "Error" and a showError flag; all three
 * take part in equality, hashing and the printed form PaymentFailed.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentFailedEvent extends LoadUpdatesSuccess {
  public final String title;

  public final String message;

  public final boolean showError;

  public PaymentFailedEvent(String message, boolean showError) {
    super();
    Intrinsics.checkNotNullParameter((Object) message, "message");
    title = "Error";
    this.message = message;
    this.showError = showError;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PaymentFailedEvent)) {
      return false;
    }
    PaymentFailedEvent paymentFailed = (PaymentFailedEvent) other;
    if (!Intrinsics.areEqual((Object) title, (Object) paymentFailed.title)) {
      return false;
    } else if (!Intrinsics.areEqual((Object) message, (Object) paymentFailed.message)) {
      return false;
    } else if (showError == paymentFailed.showError) {
      return true;
    }
    return false;
  }

  public final int hashCode() {
    int result = title.hashCode() * 31;
    int hashCode = (result + message.hashCode()) * 31;
    // 1231 and 1237 are what Boolean.hashCode gives for true and false. Example: title hash t,
    // message hash m and showError true give (31t + m) * 31 + 1231.
    return hashCode + (showError ? 1231 : 1237);
  }

  public final String toString() {
    return "PaymentFailed(title=" + title + ", message=" + message + ", showError=" + showError + ")";
  }
}
