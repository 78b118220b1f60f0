/*
 * Join-queue state asking to move to another page, carrying an outlet and the date string it is
 * valid on; QueueButtonClickListener fills the date with today's date.
 */
package app.queue;

import com.zenretix.domain.type.models.outlet.Outlet;

import kotlin.jvm.internal.Intrinsics;

public final class GoToGetOneMoreQNoPage extends JoinQueueState {
    public final Outlet outlet;
    public final String validOnDate;

    /**
     * Neither value is checked here, but hashCode calls hashCode on both, so both must be non-null
     * for hashing; equals and toString accept nulls.
     */
    public GoToGetOneMoreQNoPage(Outlet outlet, String str) {
        this.outlet = outlet;
        this.validOnDate = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToGetOneMoreQNoPage)) {
            return false;
        }
        GoToGetOneMoreQNoPage goToGetOneMoreQNoPage = (GoToGetOneMoreQNoPage) obj;
        if (!Intrinsics.areEqual(this.outlet, goToGetOneMoreQNoPage.outlet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validOnDate, goToGetOneMoreQNoPage.validOnDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.validOnDate.hashCode() + (this.outlet.hashCode() * 31);
    }

    public final String toString() {
        return "GoToGetOneMoreQNoPage(outlet=" + this.outlet + ", validOnDate=" + this.validOnDate + ")";
    }
}
