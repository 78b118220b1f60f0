package com.zenretix.domain.type.models.master

/**
 * Equality compares both id and name, so a renamed outlet differs.
 */
data class Outlet(
    val id: String,
    val name: String
)
