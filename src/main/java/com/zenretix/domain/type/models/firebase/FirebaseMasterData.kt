/*
 * Holds read-only app status settings: current and forced-update version codes and names,
 * maintenance and urgent flags with their titles and messages, update texts and a store link.
 */
package com.zenretix.domain.type.models.firebase

/**
 * Every one of the sixteen properties is non-null and has no default, so each must be supplied
 * when constructing this class.
 */
data class FirebaseMasterData(
    val currentVersionCode: Int,
    val currentVersionName: String,
    val forceUpdate: Boolean,
    val forceUpdateMsg: String,
    val forceUpdateTitle: String,
    val forceUpdateVersionCode: Int,
    val forceUpdateVersionName: String,
    val maintenanceMode: Boolean,
    val maintenanceMsg: String,
    val maintenanceTitle: String,
    val storeLink: String,
    val updateMsg: String,
    val updateTitle: String,
    val urgentMode: Boolean,
    val urgentMsg: String,
    val urgentTitle: String
)
