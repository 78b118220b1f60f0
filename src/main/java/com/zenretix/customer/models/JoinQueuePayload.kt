/*
 * Carries an outlet id, optional deal ids, a normal-queue flag, a ticket price and terms across an
 * Android Parcel, writing each field in declaration order and reading it back in the same order.
 */
package com.zenretix.customer.models

import android.os.Parcel
import android.os.Parcelable

data class JoinQueuePayload(
    val outletId: String,
    val brivaTroId: String?,
    val oneForOneDealId: String?,
    val isNormal: Boolean,
    val ticketPrice: Double,
    val tnc: List<String>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outletId)
        parcel.writeString(brivaTroId)
        parcel.writeString(oneForOneDealId)
        parcel.writeInt(if (isNormal) 1 else 0)
        parcel.writeDouble(ticketPrice)
        parcel.writeStringList(tnc)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JoinQueuePayload> {
        /**
         * outletId and tnc are asserted non-null on read, so a parcel holding null for either
         * throws; the flag reads true for any nonzero int.
         */
        override fun createFromParcel(parcel: Parcel): JoinQueuePayload = JoinQueuePayload(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<JoinQueuePayload?> = arrayOfNulls(size)
    }
}
