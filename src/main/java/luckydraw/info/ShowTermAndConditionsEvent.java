/*
 * Event holding the string tncHtml and compared by its value.
 */
package luckydraw.info;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTermAndConditionsEvent extends LuckyDrawEvent {
    public final String tncHtml;

    public ShowTermAndConditionsEvent(String tncHtml) {
        super();
        this.tncHtml = tncHtml;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ShowTermAndConditionsEvent) && Intrinsics.areEqual(this.tncHtml, ((ShowTermAndConditionsEvent) other).tncHtml);
    }

    @Override
    public final int hashCode() {
        // Expects a non-null tncHtml; a null one throws NullPointerException here, while equals
        // accepts it.
        return this.tncHtml.hashCode();
    }

    @Override
    public final String toString() {
        // With tncHtml "<p>x</p>" this gives ShowTermAndConditions(tncHtml=<p>x</p>).
        return new StringBuilder("ShowTermAndConditions(tncHtml=").append(this.tncHtml).append(")").toString();
    }
}
