/*
 * Holds a snapshot of loading and refresh flags together with a region list and an outlet list,
 * with equals, hashCode and toString all based on value.
 */
package app.outlets;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RegionOutletsUiState {

    public final boolean isLoading;
    public final boolean isRefresh;
    public final List regions;
    public final List outlets;

    /**
     * Arguments follow the field order, unlike NearMeOutletsUiState, whose constructor takes the
     * list first.
     */
    public RegionOutletsUiState(boolean isLoading, boolean isRefresh, List regions, List outlets) {
        this.isLoading = isLoading;
        this.isRefresh = isRefresh;
        this.regions = regions;
        this.outlets = outlets;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegionOutletsUiState)) return false;
        RegionOutletsUiState typedOther = (RegionOutletsUiState) other;
        if (this.isLoading != typedOther.isLoading) return false;
        if (this.isRefresh != typedOther.isRefresh) return false;
        // Lists are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise defers to List.equals, so element order matters.
        if (!Intrinsics.areEqual(this.regions, typedOther.regions)) return false;
        if (!Intrinsics.areEqual(this.outlets, typedOther.outlets)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int result = 0;
        // Each boolean adds 1231 or 1237. For example, true, true with both lists null gives
        // 31*1231+1231 = 39392, then 31*39392 = 1221152, then 31*1221152 = 37855712.
        result = (31 * result + (isLoading ? 1231 : 1237));
        result = (31 * result + (isRefresh ? 1231 : 1237));
        result = (31 * result) + (regions == null ? 0 : regions.hashCode());
        result = (31 * result) + (outlets == null ? 0 : outlets.hashCode());
        return result;
    }

    @Override public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RegionOutletsUiState(isLoading=").append(this.isLoading).append(", isRefresh=")
                .append(this.isRefresh).append(", regions=").append(this.regions).append(", outlets=")
                .append(this.outlets).append(')');
        return builder.toString();
    }
}
