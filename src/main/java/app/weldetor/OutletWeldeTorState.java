/*
 * Event that carries one stamp card's UI model. Equality and the text form both use that single
 * value.
 */
package app.weldetor;

import com.zenretix.customer.models.StampUIModel;

public final class OutletWeldeTorState extends OutletStampCardsEvent {
    public final StampUIModel weldeTorDetail;

    public OutletWeldeTorState(StampUIModel weldeTorDetail) {
        this.weldeTorDetail = weldeTorDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutletWeldeTorState)) {
            return false;
        }
        // areEqual is null-safe, so two states that both hold null compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.weldeTorDetail, ((OutletWeldeTorState) obj).weldeTorDetail);
    }

    @Override
    public final int hashCode() {
        // This throws NullPointerException if weldeTorDetail is null, because the constructor
        // does not reject null.
        return this.weldeTorDetail.hashCode();
    }

    @Override
    public final String toString() {
        return "OutletWeldeTor(weldeTorDetail=" + this.weldeTorDetail + ")";
    }
}
