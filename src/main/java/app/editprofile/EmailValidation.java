/*
 * Event value that carries a single boolean status and is compared and hashed by that status
 * alone.
 */
package app.editprofile;

public final class EmailValidation extends EditProfileEvent {
   public final boolean status;

   public EmailValidation(boolean status) {
      this.status = status;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailValidation)) {
         return false;
      } else {
         EmailValidation validation = (EmailValidation)other;
         return this.status == validation.status;
      }
   }

   @Override
   public int hashCode() {
      int hash;
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the result
      // matches Boolean.valueOf(status).hashCode().
      if (this.status) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EmailValidation(status=");
      builder.append(this.status);
      builder.append(")");
      return builder.toString();
   }
}
