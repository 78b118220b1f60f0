/*
 * Serializable id and name pair, and MasterData's outlets list is non-nullable.
 */
package com.zenretix.domain.type.models.master

import java.io.Serializable

data class Outlet(
    val id: String,
    val name: String
) : Serializable
