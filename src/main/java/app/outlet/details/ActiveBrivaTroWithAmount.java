/*
 * Immutable event that pairs a BrivaTroUIModel with an amount string and is compared by value on
 * both fields.
 */
package app.outlet.details;

import com.zenretix.customer.models.BrivaTroUIModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveBrivaTroWithAmount implements OutletDetailsEvent {
    /**
     * Kept as text; nothing here parses it or checks its format.
     */
    public final String amount;
    public final BrivaTroUIModel brivaTroUIModel;

    public ActiveBrivaTroWithAmount(BrivaTroUIModel brivaTroUIModel, String amount) {
        // Only amount is null-checked here. brivaTroUIModel must also be non-null, because
        // hashCode calls its hashCode().
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.brivaTroUIModel = brivaTroUIModel;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveBrivaTroWithAmount)) {
            return false;
        }
        ActiveBrivaTroWithAmount activeBrivaTroWithAmount = (ActiveBrivaTroWithAmount) other;
        // Intrinsics.areEqual is null-safe, so the comparison works field by field even when
        // brivaTroUIModel is null.
        if (!Intrinsics.areEqual(this.brivaTroUIModel, activeBrivaTroWithAmount.brivaTroUIModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, activeBrivaTroWithAmount.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The model hash times 31, plus the amount hash. For a model hash of 2 and an amount of
        // "0" (hash 48), the result is 62 + 48 = 110.
        return this.amount.hashCode() + (this.brivaTroUIModel.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ActiveBrivaTroWithAmount(brivaTroUIModel=" + this.brivaTroUIModel + ", amount=" + this.amount + ")";
    }
}
