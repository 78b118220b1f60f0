/*
 * Saved state for a search view that adds one flag, isIconified, on top of the superclass state.
 */
package app.ui3;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends l3.b_2 {
    /**
     * Type 0 of ParcelableCreator builds this class from a parcel.
     */
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new ParcelableCreator(0);
    public boolean isIconified;

    public SearchViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.isIconified = ((Boolean) parcel.readValue(null)).booleanValue();
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.icing.a_2.r(new StringBuilder("SearchView.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" isIconified="), this.isIconified, "}");
    }

    /**
     * Writes the super state first and the flag second. The parcel constructor reads the flag only
     * after super(parcel, classLoader) returns, so the two sides must keep this order.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.a, i);
        parcel.writeValue(Boolean.valueOf(this.isIconified));
    }

    public SearchViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
