/*
 * Happening-screen UI state wrapping a non-null promotions list. Equality, hash and text delegate
 * to the list, so two states holding equal lists are equal.
 */
package app.happening;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Promotions state with a list of promotions
 */
public final class Promotions extends HappeningUiState {

   public final List promotions;

   public Promotions(final List promotions) {
      // Rejects a null list here, which lets hashCode call the list's hashCode without a null
      // check.
      Intrinsics.checkNotNullParameter(promotions, "promotions");
      this.promotions = promotions;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("Promotions(promotions=");
      sb.append(this.promotions);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public int hashCode() {
      return this.promotions.hashCode();
   }

   @Override
   public boolean equals(final Object o) {
      return this == o || (o instanceof Promotions && Intrinsics.areEqual(this.promotions, ((Promotions)o).promotions));
   }
}
