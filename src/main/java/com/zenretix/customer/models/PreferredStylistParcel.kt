/*
 * Passes a stylist's id and name between Android components as a Parcel, with Creator rebuilding
 * the object.
 */
package com.zenretix.customer.models

import android.os.Parcel
import android.os.Parcelable

data class PreferredStylistParcel(
    val id: String,
    val name: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The id is written first, then the name, and createFromParcel reads them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
    }

    class Creator : Parcelable.Creator<PreferredStylistParcel> {
        override fun createFromParcel(source: Parcel): PreferredStylistParcel =
            PreferredStylistParcel(
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<PreferredStylistParcel?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which the Parcelable framework needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PreferredStylistParcel> = Creator()
    }
}
