/*
 * Event that carries a TakeOverBanner to display, with equality and hash delegated to the banner
 * itself.
 */
package app.main;

import com.zenretix.domain.type.models.master.TakeOverBanner;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAd extends MainViewEvent {

    public final TakeOverBanner takeOverBanner;

    public ShowAd(TakeOverBanner takeOverBanner) {
        this.takeOverBanner = takeOverBanner;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowAd)) return false;

        ShowAd other = (ShowAd) obj;
        // areEqual is null-safe, so two events that hold null banners compare equal.
        if (!Intrinsics.areEqual(this.takeOverBanner, other.takeOverBanner)) return false;

        return true;
    }

    public final int hashCode() {
        return this.takeOverBanner.hashCode();
    }

    public final String toString() {
        return "ShowAD(takeOverBanner=" + this.takeOverBanner + ")";
    }

}
