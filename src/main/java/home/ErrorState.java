/*
 * Home UI event carrying an error message under a fixed title of Error. Equality, hash and text
 * all use both fields.
 */
package home;

public final class ErrorState extends HomeUiEvent {

  public final String title;

  public final String message;

  public ErrorState(
    final String message
  ) {
    super();
    // A null message throws at construction, which lets hashCode call message.hashCode without a
    // null check.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");

    this.title = "Error";
    this.message = message;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    if (! (other instanceof ErrorState)) return false;

    final ErrorState that = (ErrorState) other;

    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) return false;
    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Equals title.hashCode() * 31 + message.hashCode(), the usual 31 fold over the two fields.
    return this.message.hashCode() + this.title.hashCode() * 31;
  }

  @Override
  public String toString() { return "Error(title=" + this.title + ", message=" + this.message + ")"; }
}
