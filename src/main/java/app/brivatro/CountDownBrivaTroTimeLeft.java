/*
 * State for one countdown tick: the remaining time as separate text parts, plus the deal
 * description and the terms list shown with it. Equality, hashing and the text form all cover the
 * three fields.
 */
package app.brivatro;

import java.util.List;

import input.editing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CountDownBrivaTroTimeLeft extends BrivaTroState {

    /**
     * BrivaTroCountDownTimer fills this from the formatted duration split on colons.
     */
    public final List<String> times;

    public final String description;

    public final List tnc;


    public CountDownBrivaTroTimeLeft(List<String> list, String str, List list2) {
        // description and tnc must be non-null, but times is not checked and may be null, which
        // equals and hashCode both allow for.
        Intrinsics.checkNotNullParameter(str, "description");
        Intrinsics.checkNotNullParameter(list2, "tnc");
        this.times = list;
        this.description = str;
        this.tnc = list2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountDownBrivaTroTimeLeft)) {
            return false;
        }
        CountDownBrivaTroTimeLeft countDownBrivaTroTimeLeft = (CountDownBrivaTroTimeLeft) other;
        if (!Intrinsics.areEqual(this.times, countDownBrivaTroTimeLeft.times)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, countDownBrivaTroTimeLeft.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tnc, countDownBrivaTroTimeLeft.tnc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-based combination: times contributes 0 when null, and tnc is added
        // last without a multiplier.
        int combined = ((this.times == null ? 0 : this.times.hashCode()) * 31 + this.description.hashCode()) * 31;
        return this.tnc.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "CountDownBrivaTroTimeLeft(times=" + this.times + ", description=" + this.description + ", tnc=" + this.tnc + ")";
    }
}
