/*
 * Home UI event carrying the success message for a resent verification. Equality, hash and text
 * use only that message.
 */
package home;

public final class SuccessResendVerificationState extends HomeUiEvent {

  public final String message;

  public SuccessResendVerificationState(
    final String message
  ) {
    super();
    // Null is rejected here, which lets hashCode call message.hashCode directly.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");

    this.message = message;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    if (! (other instanceof SuccessResendVerificationState)) return false;

    final SuccessResendVerificationState that = (SuccessResendVerificationState) other;
    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) return false;

    return true;
  }

  @Override
  public int hashCode() { return this.message.hashCode(); }

  /**
   * The printed name drops the State suffix of the class name.
   */
  @Override
  public String toString() { return "SuccessResendVerification(message=" + this.message + ")"; }
}
