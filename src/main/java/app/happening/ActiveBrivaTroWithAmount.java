/*
 * Happening-screen UI state pairing a BrivaTroUIModel, which may be null, with a non-null amount
 * string. Equality, hashing and text are built from both fields, and getBrivaTro returns the model
 * unchanged.
 */
package app.happening;

import com.zenretix.customer.models.BrivaTroUIModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveBrivaTroWithAmount extends HappeningUiState {

   public final BrivaTroUIModel brivaTroUIModel;
   public final String amount;

   public ActiveBrivaTroWithAmount(final BrivaTroUIModel brivaTroUIModel, final String amount) {
      // Only amount is null-checked. hashCode below treats a null brivaTroUIModel as 0, and
      // equals accepts null through areEqual.
      Intrinsics.checkNotNullParameter(amount, "amount");
      this.brivaTroUIModel = brivaTroUIModel;
      this.amount = amount;
   }

   /** The deal, read as event.brivaTro by the happening screen. */
   public BrivaTroUIModel getBrivaTro() {
      return this.brivaTroUIModel;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("ActiveBrivaTroWithAmount(brivaTroUIModel=");
      sb.append(this.brivaTroUIModel);
      sb.append(", amount=");
      sb.append(this.amount);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public int hashCode() {
      // Example: a null model with amount "5" gives 0*31 + "5".hashCode(), which is 53.
      return (this.brivaTroUIModel == null ? 0 : this.brivaTroUIModel.hashCode()) * 31 + this.amount.hashCode();
   }

   @Override
   public boolean equals(final Object o) {
      // An identical reference returns true at once. Otherwise the other object must be this class
      // and match both fields.
      if (this != o) {
         if (o instanceof ActiveBrivaTroWithAmount) {
            final ActiveBrivaTroWithAmount activeBrivaTroWithAmount = (ActiveBrivaTroWithAmount)o;
            // areEqual counts two nulls as equal, so two states with null models and equal amounts
            // are equal.
            if (Intrinsics.areEqual(this.brivaTroUIModel, activeBrivaTroWithAmount.brivaTroUIModel) && Intrinsics.areEqual(this.amount, activeBrivaTroWithAmount.amount)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
