/*
 * Join-queue state carrying two optional prices, one for a specific stylist and one for an express
 * pass; either may be null.
 */
package app.queue;

import kotlin.jvm.internal.Intrinsics;

public final class AddOnPrices extends JoinQueueState {
    public final Double expressPass;
    public final Double specificStylistPrice;

    /**
     * The first argument is the stylist price and the second is the express pass price, the
     * reverse of the order the fields are declared in.
     */
    public AddOnPrices(Double d, Double d2) {
        this.specificStylistPrice = d;
        this.expressPass = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddOnPrices)) {
            return false;
        }
        AddOnPrices addOnsData2 = (AddOnPrices) obj;
        if (Intrinsics.areEqual(this.specificStylistPrice, addOnsData2.specificStylistPrice) && Intrinsics.areEqual(this.expressPass, addOnsData2.expressPass)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Double d = this.specificStylistPrice;
        // A null price counts as 0, so two nulls give 0, and a stylist price alone gives its hash
        // times 31.
        int iHashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.expressPass;
        return iHashCode + (d2 != null ? d2.hashCode() : 0);
    }

    public final String toString() {
        return "AddOnsData(specificStylistPrice=" + this.specificStylistPrice + ", expressPass=" + this.expressPass + ")";
    }
}
