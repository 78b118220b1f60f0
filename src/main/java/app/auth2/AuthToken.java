/*
 * Wraps one public, mutable token string with value semantics: equals, hashCode and toString all
 * go by that field alone, and two null tokens count as equal.
 */
package app.auth2;

import com.google.android.gms.common.internal.Objects;

public final class AuthToken {
  public String token;

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof AuthToken)) {
      return false;
    }
    AuthToken other = (AuthToken) o;
    return Objects.equal(token, other.token);
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(token);
  }

  @Override
  public final String toString() {
    return Objects.toStringHelper(this).add("token", token).toString();
  }
}
