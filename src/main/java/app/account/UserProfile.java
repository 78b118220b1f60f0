/*
 * Account event wrapping one Profile, compared through the Profile's own equals.
 */
package app.account;

import com.zenretix.domain.type.models.auth.result.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile extends AccountEvent {
    public final Profile profile;

    public UserProfile(Profile profile) {
        this.profile = profile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserProfile) {
            // areEqual treats two null profiles as equal instead of throwing.
            return Intrinsics.areEqual(this.profile, ((UserProfile) obj).profile);
        }
        return false;
    }

    public final int hashCode() {
        // Requires a non-null profile: hashCode is called on it directly, so a null one throws
        // NullPointerException here.
        return this.profile.hashCode();
    }

    public final String toString() {
        return "UserProfile(profile=" + this.profile + ")";
    }
}
