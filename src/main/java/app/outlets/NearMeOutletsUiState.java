/*
 * Carries an outlet list plus loading and refresh flags, with value equality so that identical
 * states compare equal. NearMeStateCombiner builds it from its combined inputs.
 */
package app.outlets;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NearMeOutletsUiState {

    public final boolean isLoading;
    public final boolean isRefresh;
    public final List outlets;

    /**
     * The constructor takes the list first, unlike the field order, so callers pass (outlets,
     * isLoading, isRefresh).
     */
    public NearMeOutletsUiState(List outlets, boolean isLoading, boolean isRefresh) {
        this.isLoading = isLoading;
        this.isRefresh = isRefresh;
        this.outlets = outlets;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NearMeOutletsUiState)) return false;
        NearMeOutletsUiState typedOther = (NearMeOutletsUiState) other;
        if (this.isLoading != typedOther.isLoading) return false;
        if (this.isRefresh != typedOther.isRefresh) return false;
        if (!Intrinsics.areEqual(this.outlets, typedOther.outlets)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int result = 0;
        // Booleans contribute 1231 or 1237, as Boolean.hashCode does. For example, isLoading true,
        // isRefresh false and null outlets give 1231, then 31*1231+1237 = 39398, then 31*39398 =
        // 1221338.
        result = (31 * result + (isLoading ? 1231 : 1237));
        result = (31 * result + (isRefresh ? 1231 : 1237));
        result = (31 * result) + (outlets == null ? 0 : outlets.hashCode());
        return result;
    }

    @Override public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NearMeOutletsUiState(isLoading=").append(this.isLoading).append(", isRefresh=")
                .append(this.isRefresh).append(", outlets=").append(this.outlets).append(')');
        return builder.toString();
    }
}
