/*
 * Unchecked API error that carries a message, a numeric error code and a fixed title, and uses
 * those three values for equality, hashing and its printed form.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends AppException {
  public final int errorCode;
  public final String message;
  public final String title;

  /**
   * Returns this class's own message field, which holds the same value that was passed to the
   * superclass constructor.
   */
  @Override
  public String getMessage() {
    return this.message;
  }

  public ApiException(String message, int errorCode) {
    super(message);
    this.message = message;
    // Every instance gets the same literal title, so only message and errorCode can differ in
    // equals and hashCode.
    this.title = "Error";
    this.errorCode = errorCode;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ApiException)) {
      return false;
    }
    ApiException apiException = (ApiException) other;
    if (!Intrinsics.areEqual(getMessage(), apiException.getMessage()) || !Intrinsics.areEqual(this.title, apiException.title) || this.errorCode != apiException.errorCode) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return (((getMessage().hashCode() * 31) + this.title.hashCode()) * 31) + this.errorCode;
  }

  public String toString() {
    return "Api(message=" + getMessage() + ", title=" + this.title + ", errorCode=" + this.errorCode + ')';
  }
}
