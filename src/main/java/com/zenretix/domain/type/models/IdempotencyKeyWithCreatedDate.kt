/*
 * Pairs a key string with the time it was created, held as a Long.
 */
package com.zenretix.domain.type.models

data class IdempotencyKeyWithCreatedDate(
    val key: String,
    val createdDate: Long
)
