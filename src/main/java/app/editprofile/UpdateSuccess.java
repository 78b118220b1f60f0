/*
 * Event reporting a successful profile update, with a VerificationType that may be null. Equality
 * compares that type by reference, and the hash is the type's own hash, or 0 for null.
 */
package app.editprofile;

import com.zenretix.domain.type.models.auth.result.VerificationType;

public final class UpdateSuccess extends EditProfileEvent {
   public final VerificationType type;

   public UpdateSuccess(VerificationType type) {
      this.type = type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateSuccess)) {
         return false;
      } else {
         UpdateSuccess success = (UpdateSuccess)other;
         // This is a reference comparison, so null equals null and two distinct references always
         // differ.
         return this.type == success.type;
      }
   }

   @Override
   public int hashCode() {
      VerificationType type = this.type;
      int hash;
      if (type == null) {
         hash = 0;
      } else {
         hash = type.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SuccessUpdate(type=");
      builder.append(this.type);
      builder.append(")");
      return builder.toString();
   }
}
