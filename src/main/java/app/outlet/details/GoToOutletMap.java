/*
 * Event asking the outlet screen to open a map at a given latitude and longitude, both held as
 * strings. OutletActionClickListener builds it from the view model's outlet coordinates and uses
 * "0.0" for any missing value.
 */
package app.outlet.details;

import input.editing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class GoToOutletMap implements OutletDetailsEvent {
    public final String lat;
    public final String longitude;

    public GoToOutletMap(String lat, String longitude) {
        Intrinsics.checkNotNullParameter(lat, "lat");
        // The null check reports the longitude under the name "long", matching the label used in
        // toString.
        Intrinsics.checkNotNullParameter(longitude, "long");
        this.lat = lat;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoToOutletMap)) {
            return false;
        }
        GoToOutletMap goToOutletMap = (GoToOutletMap) other;
        if (!Intrinsics.areEqual(this.lat, goToOutletMap.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, goToOutletMap.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // When both fields are "0.0", each string hashes to 47602, so the result is 47602 + 31 *
        // 47602 = 1523264.
        return this.longitude.hashCode() + (this.lat.hashCode() * 31);
    }

    @Override
    public String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("GoToOutletMap(lat=").append(this.lat).append(", long="), this.longitude, ")");
    }
}
