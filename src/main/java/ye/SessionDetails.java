/*
 * Wraps a session id as a value object that is equal and hashed by the id alone.
 */
package ye;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
  public final String sessionId;

  public SessionDetails(String str) {
    // Rejects null at construction, so equals and hashCode can use sessionId without null checks.
    Intrinsics.checkNotNullParameter(str, "sessionId");
    this.sessionId = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SessionDetails)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.sessionId.hashCode();
  }

  @Override
  public final String toString() {
    return "SessionDetails(sessionId=" + this.sessionId + ')';
  }
}
