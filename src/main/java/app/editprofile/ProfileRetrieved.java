/*
 * Event carrying a retrieved Profile, which may be null. Equality and hash delegate to that
 * profile.
 */
package app.editprofile;

import com.zenretix.domain.type.models.auth.result.Profile;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRetrieved extends EditProfileEvent {
   public final Profile profile;

   public ProfileRetrieved(Profile profile) {
      // Unlike most of the events here, there is no null check, so a null profile is accepted.
      this.profile = profile;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileRetrieved)) {
         return false;
      } else {
         ProfileRetrieved retrieved = (ProfileRetrieved)other;
         return Intrinsics.areEqual(this.profile, retrieved.profile);
      }
   }

   @Override
   public int hashCode() {
      Profile profile = this.profile;
      int hash;
      // A null profile hashes to 0, and two events that both hold null compare equal through
      // Intrinsics.areEqual.
      if (profile == null) {
         hash = 0;
      } else {
         hash = profile.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ProfileRetrieved(profile=");
      builder.append(this.profile);
      builder.append(")");
      return builder.toString();
   }
}
