/*
 * Event that wraps a non-null list of promotions. The constructor rejects null, and equals and
 * hashCode use only the list, so events built from equal lists are equal.
 */
package latestupdates;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Promotions extends LatestUpdatesEvent {
    public final List promotions;

    public Promotions(List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "promotions");
        this.promotions = list;
    }

    @Override
    public final String toString() {
        return "Promotions(promotions=" + this.promotions + ")";
    }

    @Override
    public final int hashCode() {
        // List.hashCode is recomputed on every call, so mutating the list after wrapping changes
        // the hash.
        return this.promotions.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Promotions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotions, ((Promotions) obj).promotions)) {
            return false;
        }
        return true;
    }
}
