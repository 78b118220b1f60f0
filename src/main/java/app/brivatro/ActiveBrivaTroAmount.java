/*
 * Immutable state that carries an amount string and is compared and hashed by that string alone,
 * so two instances with equal text count as the same state.
 */
package app.brivatro;

import input.editing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBrivaTroAmount extends BrivaTroState {

    public final String amount;


    public ActiveBrivaTroAmount(String str) {
        // A null amount is rejected here, which lets hashCode call amount.hashCode() without its
        // own null check.
        Intrinsics.checkNotNullParameter(str, "amount");
        this.amount = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveBrivaTroAmount)) {
            return false;
        }
        ActiveBrivaTroAmount activeBrivaTroAmount = (ActiveBrivaTroAmount) other;
        // Equality looks only at amount, and the class is final, so no subclass can add fields to
        // the comparison.
        if (!Intrinsics.areEqual(this.amount, activeBrivaTroAmount.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.amount.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("ActiveBrivaTroAmount(amount="), this.amount, ")");
    }
}
