/*
 * Event that carries a loaded list of stylists. It is compared and hashed by that list alone, so
 * two results with equal lists count as the same event.
 */
package app.queue.stylist;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StylistsResult extends StylistEvent {
    public final List stylists;

    public StylistsResult(List stylists) {
        super();
        // A null list is rejected here with an exception, so hashCode never meets null.
        Intrinsics.checkNotNullParameter(stylists, "stylists");
        this.stylists = stylists;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StylistsResult)) {
            return false;
        }
        StylistsResult stylistsResult = (StylistsResult) obj;
        return Intrinsics.areEqual(this.stylists, stylistsResult.stylists);
    }

    @Override
    public final int hashCode() {
        return this.stylists.hashCode();
    }

    @Override
    public final String toString() {
        return "Stylists(stylists=" + this.stylists + ")";
    }
}
