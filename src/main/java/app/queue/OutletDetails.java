/*
 * Join-queue state carrying a non-null outlet to display; equality, hash and string all come from
 * that outlet.
 */
package app.queue;

import com.zenretix.domain.type.models.outlet.Outlet;

import kotlin.jvm.internal.Intrinsics;

public final class OutletDetails extends JoinQueueState {
    public final Outlet outlet;

    public OutletDetails(Outlet outlet) {
        // Checked here so hashCode can call outlet.hashCode without a null check.
        Intrinsics.checkNotNullParameter(outlet, "outlet");
        this.outlet = outlet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutletDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outlet, ((OutletDetails) obj).outlet)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.outlet.hashCode();
    }

    public final String toString() {
        return "OutletDetails(outlet=" + this.outlet + ")";
    }
}
