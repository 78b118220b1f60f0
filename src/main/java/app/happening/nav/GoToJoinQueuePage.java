/*
 * Event, a ContentPlaceholder variant, that asks the promotion screen to open the join-queue page
 * for one outlet, identified by a required non-null outlet id.
 */
package app.happening.nav;

import input.editing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class GoToJoinQueuePage extends ContentPlaceholder {
    public final String outletId;
    public GoToJoinQueuePage(String outletId) {
        super();
        Intrinsics.checkNotNullParameter(outletId, "outletId");
        this.outletId = outletId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoToJoinQueuePage)) {
            return false;
        }
        GoToJoinQueuePage other = (GoToJoinQueuePage) o;
        if (!Intrinsics.areEqual(outletId, other.outletId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the outlet id, which matches equals, so two events for the same outlet are
        // equal and hash the same.
        return outletId.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "GoToJoinQueuePage(outletId=", and HashCombiner adds the id and the
        // closing text.
        return HashCombiner.appendAndClose(new StringBuilder("GoToJoinQueuePage(outletId="), outletId, ")");
    }
}
