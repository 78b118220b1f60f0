/*
 * PayNowState variant that carries a non-null remaining-time string. Equality, hashing and text
 * form depend only on that string, so two instances holding the same text compare equal.
 */
package app.paynow;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveState extends PayNowState {
    public final String timeLeft;

    public ActiveState(String str) {
        super();
        // Rejecting null here is what lets hashCode call timeLeft.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(str, "timeLeft");
        this.timeLeft = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveState)) {
            return false;
        }

        ActiveState activeState = (ActiveState) obj;
        if (!Intrinsics.areEqual(this.timeLeft, activeState.timeLeft)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.timeLeft.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Active(timeLeft=");
        return sb.append(this.timeLeft).append(")").toString();
    }
}
