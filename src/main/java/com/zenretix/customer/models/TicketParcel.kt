/*
 * Carries ticket details across Android Parcel boundaries. writeToParcel writes the fields in a
 * fixed order, and the nested Creator, reached through CREATOR, reads them back in that same
 * order. Booleans travel as ints, and the optional add-ons are preceded by a presence marker.
 */
package com.zenretix.customer.models

import android.os.Parcel
import android.os.Parcelable

data class TicketParcel(
    val id: String,
    val outletName: String,
    val outletUnitNumber: String,
    val dateValidTill: String,
    val addOns: AddOnsParcel?,
    val isDisable: Boolean,
    val showTnc: Boolean,
    val brivaTroOrOneForOneTnc: String?,
    val blackoutDates: String,
    val weldeTorTncUrl: String?,
    val isFreeTicket: Boolean
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(outletName)
        out.writeString(outletUnitNumber)
        out.writeString(dateValidTill)
        // A 0 or 1 marker precedes the add-ons so the reader knows whether AddOnsParcel data
        // follows; without it every later read would shift.
        if (addOns == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1)
            addOns.writeToParcel(out, flags);
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isDisable) 1 else 0)
        out.writeInt(if (showTnc) 1 else 0)
        out.writeString(brivaTroOrOneForOneTnc)
        out.writeString(blackoutDates)
        out.writeString(weldeTorTncUrl)
        out.writeInt(if (isFreeTicket) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TicketParcel> {
        /**
         * Reads must mirror writeToParcel's order exactly, since Parcel values carry no names; a
         * mismatch misassigns every later field.
         */
        override fun createFromParcel(parcel: Parcel): TicketParcel {
            return TicketParcel(
                id = parcel.readString()!!,
                outletName = parcel.readString()!!,
                outletUnitNumber = parcel.readString()!!,
                dateValidTill = parcel.readString()!!,
                addOns =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AddOnsParcel.CREATOR.createFromParcel(parcel)
                    },
                isDisable = parcel.readInt() != 0,
                showTnc = parcel.readInt() != 0,
                brivaTroOrOneForOneTnc = parcel.readString(),
                blackoutDates = parcel.readString()!!,
                weldeTorTncUrl = parcel.readString(),
                isFreeTicket = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TicketParcel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketParcel> = Creator()
    }
}
