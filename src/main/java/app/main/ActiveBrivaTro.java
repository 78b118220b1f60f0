/*
 * Carries one deal's UI model and its quantity text as a MainViewEvent. Equality covers both
 * fields, so two events with the same model and amount compare equal and hash alike.
 */
package app.main;

import com.zenretix.customer.models.BrivaTroUIModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveBrivaTro extends MainViewEvent {
    public final BrivaTroUIModel brivaTroUIModel;
    public final String amount;

    public ActiveBrivaTro(BrivaTroUIModel brivaTroUIModel, String amount) {
        super();
        // Only amount is null-checked here; brivaTroUIModel is stored as given.
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.brivaTroUIModel = brivaTroUIModel;
        this.amount = amount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveBrivaTro)) {
            return false;
        }
        ActiveBrivaTro activeBrivaTro = (ActiveBrivaTro) obj;
        if (!Intrinsics.areEqual(this.brivaTroUIModel, activeBrivaTro.brivaTroUIModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, activeBrivaTro.amount)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, as amount hash + 31 × model hash, so
        // equal events always give equal hashes.
        return amount.hashCode() + (this.brivaTroUIModel.hashCode() * 31);
    }

    public String toString() {
        return "ActiveBrivaTro(brivaTroUIModel=" + this.brivaTroUIModel + ", amount=" + this.amount + ")";
    }
}
