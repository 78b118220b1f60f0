/*
 * Holds remote app settings for update prompts, forced updates, maintenance and urgent notices.
 * Every field is nullable and defaults to null, so a missing key stays null, and @Keep preserves
 * the property names used as keys.
 */
package com.zenretix.data.model

import androidx.annotation.Keep

@Keep
data class FirebaseMasterDataResponse(
    val current_version_code: Int ?= null,
    val current_version_name: String ?= null,
    val force_update: Boolean ?= null,
    val force_update_msg: String ?= null,
    val force_update_title: String ?= null,
    val force_update_version_code: Int ?= null,
    val force_update_version_name: String ?= null,
    val maintenance_mode: Boolean ?= null,
    val maintenance_msg: String ?= null,
    val maintenance_title: String ?= null,
    val storelink: String ?= null,
    val update_msg: String ?= null,
    val update_title: String ?= null,
    val urgent_mode: Boolean ?= null,
    val urgent_msg: String ?= null,
    val urgent_title: String ?= null
)
