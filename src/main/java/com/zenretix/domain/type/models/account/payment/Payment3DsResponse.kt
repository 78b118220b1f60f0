/*
 * Pairs a required code string with a required message string.
 */
package com.zenretix.domain.type.models.account.payment

data class Payment3DsResponse(
    val Code : String,
    val Message : String,
)
