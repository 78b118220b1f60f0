/*
 * Event carrying the UpdateProfilePayload for which an OTP was requested. Equality and hash
 * delegate to the payload's own equals and hashCode.
 */
package app.editprofile;

import com.zenretix.domain.type.models.account.UpdateProfilePayload;
import kotlin.jvm.internal.Intrinsics;

public final class OtpRequested extends EditProfileEvent {
   public final UpdateProfilePayload payload;

   public OtpRequested(UpdateProfilePayload payload) {
      super();
      // A null payload throws here, so hashCode can call payload.hashCode() directly.
      Intrinsics.checkNotNullParameter(payload, "payload");
      this.payload = payload;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtpRequested)) {
         return false;
      } else {
         OtpRequested requested = (OtpRequested)other;
         return Intrinsics.areEqual(this.payload, requested.payload);
      }
   }

   @Override
   public int hashCode() {
      return this.payload.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OtpRequested(payload=");
      builder.append(this.payload);
      builder.append(")");
      return builder.toString();
   }
}
