/*
 * Carries the country code and mobile number for an OTP step, optional social-sign-up or
 * profile-update payloads, an account-delete flag and email state, and lets them pass between
 * Android components as a Parcel. writeToParcel writes the fields and Creator.createFromParcel
 * rebuilds them.
 */
package com.zenretix.customer.models

import android.os.Parcel
import android.os.Parcelable
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload

data class OTPRequest(
    val countryCode: String,
    val mobile: String,
    val socialPayload: RegisterSocialPayload?,

    val updateProfilePayload: UpdateProfilePayload? = null,
    val isAccountDelete: Boolean = false,
    val email: String = "",
    val emailVerified: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of these writes is the parcel layout, and createFromParcel reads the same seven
     * values in the same order, so any added or moved field must change both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(countryCode)
        writeString(mobile)
        writeSerializable(socialPayload)
        writeSerializable(updateProfilePayload)
        // A Boolean is stored as 1 or 0 and read back as true for any non-zero value.
        writeInt((if (isAccountDelete) 1 else 0))
        writeString(email)
        writeInt((if (emailVerified) 1 else 0))
    }

    class Creator : Parcelable.Creator<OTPRequest> {
        /**
         * The !! throws if a string reads back null; the non-null writes above never produce one.
         */
        override fun createFromParcel(source: Parcel): OTPRequest = OTPRequest(
            source.readString()!!,
            source.readString()!!,
            source.readSerializable() as RegisterSocialPayload?,
            source.readSerializable() as UpdateProfilePayload?,
            source.readInt() != 0,
            source.readString()!!,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<OTPRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPRequest> = Creator()
    }
}
