/*
 * Immutable value holding an installation's id, registration status, auth and refresh tokens,
 * expiry, token creation time in epoch seconds and an error string. It has field-by-field equality
 * and hashing. toBuilder copies every field into a new PermissionRequest so a caller can change
 * some of them and build again. A static initializer runs such a builder once when the class
 * loads. equals and hashCode cover the same seven fields, so equal entries hash alike.
 */
package persistence;

import app.ui3.PermissionRequest;

/**
 * A class to store metadata needed for Installation Id registration.
 */
public final class PersistedInstallationEntry {

  public static final int DEFAULT = 0;

  static {
    // Builds a default entry that attempts migration; the result is not kept
    PermissionRequest builder = new PermissionRequest();
    // Runs once at class load; only these three values are set before build, and the rest keep the
    // builder's defaults.
    builder.tokenCreationEpochInSecs = 0L;
    builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
    builder.expiresInSecs = 0L;
    builder.build();
  }

  public final String firebaseInstallationId;
  public final RegistrationStatus registrationStatus;
  public final String authToken;
  public final String refreshToken;
  public final long expiresInSecs;
  public final long tokenCreationEpochInSecs;
  public final String fisError;

  /**
   * Stores each argument as given, with no checks or copying; equals and hashCode treat a null
   * String field as a value of its own.
   */
  public PersistedInstallationEntry(
    String firebaseInstallationId,
    RegistrationStatus registrationStatus,
    String authToken,
    String refreshToken,
    long expiresInSecs,
    long tokenCreationEpochInSecs,
    String fisError) {
    this.firebaseInstallationId = firebaseInstallationId;
    this.registrationStatus = registrationStatus;
    this.authToken = authToken;
    this.refreshToken = refreshToken;
    this.expiresInSecs = expiresInSecs;
    this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    this.fisError = fisError;
  }

  /**
   * Returns a fresh builder on each call, so changes made to it never touch this entry. Fields are
   * assigned directly rather than through setters.
   */
  public final  PermissionRequest toBuilder() {
    PermissionRequest builder = new PermissionRequest();
    builder.firebaseInstallationId = firebaseInstallationId;
    builder.registrationStatus = registrationStatus;
    builder.authToken = authToken;
    builder.refreshToken = refreshToken ;
    builder.expiresInSecs = expiresInSecs;
    builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    builder.fisError = fisError;

    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof PersistedInstallationEntry)) {
      return false;
    } else {
      PersistedInstallationEntry other = (PersistedInstallationEntry)o;
      // The four String fields are compared null-safely: both null match, and one null never
      // matches a non-null.
      String value = this.firebaseInstallationId;
      if (value == null) {
        if (other.firebaseInstallationId != null) {
          return false;
        }
      } else if (!value.equals(other.firebaseInstallationId)) {
        return false;
      }

      if (!this.registrationStatus.equals(other.registrationStatus)) {
        return false;
      } else {
        value = this.authToken;
        if (value == null) {
          if (other.authToken != null) {
            return false;
          }
        } else if (!value.equals(other.authToken)) {
          return false;
        }

        value = this.refreshToken;
        if (value == null) {
          if (other.refreshToken != null) {
            return false;
          }
        } else if (!value.equals(other.refreshToken)) {
          return false;
        }

        // The two longs are compared exactly, so entries differing by one second in expiry or
        // creation time are unequal.
        if (this.expiresInSecs != other.expiresInSecs) {
          return false;
        } else if (this.tokenCreationEpochInSecs != other.tokenCreationEpochInSecs) {
          return false;
        } else {
          value = this.fisError;
          if (value == null) {
            if (other.fisError != null) {
              return false;
            }
          } else if (!value.equals(other.fisError)) {
            return false;
          }

          return true;
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, before each field, multiplies by 1000003 and then XORs in that field's
    // hash; a null string contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode();
    h *= 1000003;
    h ^= this.registrationStatus.hashCode();
    h *= 1000003;
    h ^= this.authToken == null ? 0 : this.authToken.hashCode();
    h *= 1000003;
    h ^= this.refreshToken == null ? 0 : this.refreshToken.hashCode();
    h *= 1000003;
    // Folds the long into an int by XORing its high 32 bits into its low 32. Example: 3600 has no
    // high bits set, so it contributes 3600.
    h ^= (int)(this.expiresInSecs ^ this.expiresInSecs >>> 32);
    h *= 1000003;
    h ^= (int)(this.tokenCreationEpochInSecs ^ this.tokenCreationEpochInSecs >>> 32);
    h *= 1000003;
    h ^= this.fisError == null ? 0 : this.fisError.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "PersistedInstallationEntry{firebaseInstallationId=" + this.firebaseInstallationId + ", registrationStatus=" + this.registrationStatus + ", authToken=" + this.authToken + ", refreshToken=" + this.refreshToken + ", expiresInSecs=" + this.expiresInSecs + ", tokenCreationEpochInSecs=" + this.tokenCreationEpochInSecs + ", fisError=" + this.fisError + "}";
  }

}
