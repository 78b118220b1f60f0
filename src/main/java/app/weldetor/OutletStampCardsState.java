/*
 * Event that carries the current list of stamp cards. The constructor rejects null. Equality and
 * hash both go to the list, so two states with equal elements in the same order compare equal.
 */
package app.weldetor;

import java.util.ArrayList;
import java.util.List;

public final class OutletStampCardsState extends OutletStampCardsEvent {
    public final List stampCards;

    public OutletStampCardsState(ArrayList stampCards) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stampCards, "stampCards");
        // The list is stored as given, not copied, so later changes by its owner show in this
        // state.
        this.stampCards = stampCards;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutletStampCardsState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.stampCards, ((OutletStampCardsState) obj).stampCards);
    }

    @Override
    public final int hashCode() {
        return this.stampCards.hashCode();
    }

    @Override
    public final String toString() {
        return "OutletStampCards(stampCards=" + this.stampCards + ")";
    }
}
