package com.zenretix.customer.feature.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class ListingType(val title: String) : Parcelable {
    /** The promotions carousel; its "see more" opens the promotions list. */
    object CAROUSELS : ListingType("carousels")

    object FAVOURITE_OUTLETS : ListingType("favourite_outlets")

    /** The outlets near the user; its "see more" opens the outlets tab. */
    object NEARBY_OUTLETS : ListingType("nearby_outlets")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(title)
}
