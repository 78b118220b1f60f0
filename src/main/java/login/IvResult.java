/*
 * Login state that carries an iv string, as built from the stored "bio_iv" value for the view
 * model's handleIvResult; equality and hash follow that string.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IvResult extends LoginState {
   @NotNull
   public final String iv;

   public IvResult(@NotNull String iv) {
      super();
      this.iv = iv;
   }

   @NotNull
   public String toString() {
      return "IvResult(iv=" + this.iv + ')';
   }

   public int hashCode() {
      // Equal states give equal hashes, since equals and hashCode both use only iv.
      return this.iv.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IvResult)) {
         return false;
      } else {
         IvResult that = (IvResult)other;
         if (!Intrinsics.areEqual(this.iv, that.iv)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
