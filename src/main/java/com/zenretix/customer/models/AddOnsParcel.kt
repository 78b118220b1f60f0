/*
 * Flattens an optional preferred stylist and an optional priority-queue flag into an Android
 * Parcel and rebuilds them from it. Each nullable field is preceded by an int presence marker, 0
 * for null and 1 for present, so writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.zenretix.customer.models

import android.os.Parcel
import android.os.Parcelable

data class AddOnsParcel(
    val preferredStylist: PreferredStylistParcel?,
    val isPriorityQueue: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // for preferred stylist
        if (preferredStylist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The stylist's bytes follow its marker directly, so its reader has to consume exactly
            // what this writer put in.
            preferredStylist.writeToParcel(parcel, flags)
        }

        // for priority queue
        if (isPriorityQueue == null) {
            parcel.writeInt(0)

        } else {
            parcel.writeInt(1)
            // Example: isPriorityQueue false writes 1 then 0; reading sees marker 1, then 0 != 0
            // gives false.
            parcel.writeInt(if (isPriorityQueue) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<AddOnsParcel> {
        override fun createFromParcel(parcel: Parcel): AddOnsParcel {

            return AddOnsParcel(
                // for preferred stylist
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PreferredStylistParcel.CREATOR.createFromParcel(parcel)
                },
                // for priority queue
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<AddOnsParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
