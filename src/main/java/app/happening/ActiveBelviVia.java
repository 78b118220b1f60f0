/*
 * Happening-screen UI state holding the list belviVia, with equality, hash and text delegated to
 * that list.
 */
package app.happening;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveBelviVia extends HappeningUiState {

   public final List belviVia;

   public ActiveBelviVia(final List belviVia) {
      // Rejects a null list at construction, which lets hashCode call the list's hashCode without
      // a null check.
      Intrinsics.checkNotNullParameter(belviVia, "belviVia");
      this.belviVia = belviVia;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("ActiveBelviVia(belviVia=");
      sb.append(this.belviVia);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public int hashCode() {
      return this.belviVia.hashCode();
   }

   @Override
   public boolean equals(final Object o) {
      return this == o || (o instanceof ActiveBelviVia && Intrinsics.areEqual(this.belviVia, ((ActiveBelviVia)o).belviVia));
   }
}
