package com.zenretix.customer.feature.home.model

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class ListingType(val title: String) : Parcelable
