package app.brivatro;

import java.util.List;

import input.editing.HashCombiner;
import runtime.RuntimeChecks;

/**
 * State for one countdown tick: the remaining time parts, the deal description and the deal's
 * terms.
 */
public final class CountDownBrivaTroTimeLeft extends BrivaTroState {

    public final List times;

    public final String description;

    public final List tnc;


    public CountDownBrivaTroTimeLeft(List list, String str, List list2) {
        // description and tnc must not be null.
        RuntimeChecks.checkNotNullParameter(str, "description");
        RuntimeChecks.checkNotNullParameter(list2, "tnc");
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
        if (!RuntimeChecks.areEqual(this.times, countDownBrivaTroTimeLeft.times)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.description, countDownBrivaTroTimeLeft.description)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.tnc, countDownBrivaTroTimeLeft.tnc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers all three fields, matching what equals compares.
        int combined = HashCombiner.addHash(this.description, this.times.hashCode() * 31, 31);
        return this.tnc.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "CountDownBrivaTroTimeLeft(times=" + this.times + ", description=" + this.description + ", tnc=" + this.tnc + ")";
    }
}
