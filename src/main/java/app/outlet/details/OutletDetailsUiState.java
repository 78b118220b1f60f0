/*
 * Immutable snapshot of the outlet details screen: the outlet, its promotions and stylists lists,
 * a queue number and a canJoin flag. Collectors change it by building a modified copy with
 * copy$default and swapping that copy into a state flow. equals and hashCode are value-based over
 * all five fields, so an unchanged copy compares equal to the old value.
 */
package app.outlet.details;

import com.zenretix.domain.type.models.outlet.Outlet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OutletDetailsUiState {
   public final boolean canJoin;
   public final Outlet outletDetails;
   public final List promotions;
   public final int queueNumber;
   public final List stylists;

   public OutletDetailsUiState(Outlet outletDetails, List promotions, List stylists, int queueNumber, boolean canJoin) {
      this.outletDetails = outletDetails;
      this.promotions = promotions;
      this.stylists = stylists;
      this.queueNumber = queueNumber;
      this.canJoin = canJoin;
   }

   // Each set bit in mask keeps the matching field of state instead of the given value.
   public static OutletDetailsUiState copy$default(OutletDetailsUiState state, Outlet outletDetails, List promotions, List stylists, int queueNumber, boolean canJoin, int mask) {
      // With mask 23, which is 16+4+2+1, the copy keeps outletDetails, promotions, stylists and
      // canJoin from state, and only queueNumber comes from the argument.
      if ((mask & 1) != 0) {
         outletDetails = state.outletDetails;
      }

      if ((mask & 2) != 0) {
         promotions = state.promotions;
      }

      if ((mask & 4) != 0) {
         stylists = state.stylists;
      }

      if ((mask & 8) != 0) {
         queueNumber = state.queueNumber;
      }

      if ((mask & 16) != 0) {
         canJoin = state.canJoin;
      }

      return new OutletDetailsUiState(outletDetails, promotions, stylists, queueNumber, canJoin);
   }

   /**
    * Lists are compared with Intrinsics.areEqual, which goes by content through List.equals, and a
    * null field equals only null.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OutletDetailsUiState)) {
         return false;
      } else {
         OutletDetailsUiState state = (OutletDetailsUiState)other;
         if (!Intrinsics.areEqual(this.outletDetails, state.outletDetails)) {
            return false;
         } else if (!Intrinsics.areEqual(this.promotions, state.promotions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stylists, state.stylists)) {
            return false;
         } else if (this.queueNumber != state.queueNumber) {
            return false;
         } else {
            return this.canJoin == state.canJoin;
         }
      }
   }

   public int hashCode() {
      Outlet outlet = this.outletDetails;
      // Combines the fields in declaration order as result = (result + h) * 31, using 0 for a null
      // field, and uses the same fields that equals compares.
      int result = (outlet == null ? 0 : outlet.hashCode()) * 31;
      List promotions = this.promotions;
      result = (result + (promotions == null ? 0 : promotions.hashCode())) * 31;
      List stylists = this.stylists;
      result = (result + (stylists == null ? 0 : stylists.hashCode())) * 31;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      return (result + this.queueNumber) * 31 + (this.canJoin ? 1231 : 1237);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("OutletDetailsUiState(outletDetails=");
      builder.append(this.outletDetails);
      builder.append(", promotions=");
      builder.append(this.promotions);
      builder.append(", stylists=");
      builder.append(this.stylists);
      builder.append(", queueNumber=");
      builder.append(this.queueNumber);
      builder.append(", canJoin=");
      return builder.append(this.canJoin).append(")").toString();
   }
}
