/*
 * Event that wraps a non-null list. The constructor rejects null, and equality and the hash depend
 * only on the list, so two events built from equal lists compare equal.
 */
package latestupdates;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveBelviVia extends LatestUpdatesEvent {
    public final List belviVia;

    public ActiveBelviVia(List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "belviVia");
        this.belviVia = list;
    }

    @Override
    public final String toString() {
        return "ActiveBelviVia(belviVia=" + this.belviVia + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to List.hashCode, so the result changes if the wrapped list is mutated after
        // construction.
        return this.belviVia.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveBelviVia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.belviVia, ((ActiveBelviVia) obj).belviVia)) {
            return false;
        }
        return true;
    }
}
