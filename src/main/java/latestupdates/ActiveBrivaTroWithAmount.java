/*
 * Event that pairs a BrivaTroUIModel with an amount string. Equality compares both fields with the
 * null-tolerant Intrinsics.areEqual, and the hash combines both of them.
 */
package latestupdates;

import com.zenretix.customer.models.BrivaTroUIModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveBrivaTroWithAmount extends LatestUpdatesEvent {
    public final BrivaTroUIModel brivaTroUIModel;
    public final String amount;

    public ActiveBrivaTroWithAmount(BrivaTroUIModel brivaTroUIModel, String str) {
        super();
        // Only amount is null-checked; brivaTroUIModel is stored as given.
        Intrinsics.checkNotNullParameter(str, "amount");
        this.brivaTroUIModel = brivaTroUIModel;
        this.amount = str;
    }

    @Override
    public final String toString() {
        return "ActiveBrivaTroWithAmount(brivaTroUIModel=" + this.brivaTroUIModel + ", amount=" + this.amount + ")";
    }

    @Override
    public final int hashCode() {
        // Example: a model hash of 2 and an amount hash of 5 give 5 + 2 * 31 = 67.
        return this.amount.hashCode() + (this.brivaTroUIModel.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveBrivaTroWithAmount)) {
            return false;
        }
        ActiveBrivaTroWithAmount activeBrivaTroWithAmount = (ActiveBrivaTroWithAmount) obj;
        if (!Intrinsics.areEqual(this.brivaTroUIModel, activeBrivaTroWithAmount.brivaTroUIModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, activeBrivaTroWithAmount.amount)) {
            return false;
        }
        return true;
    }
}
