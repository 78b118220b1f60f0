/*
 * Serializable name and price pair, and MasterData requires a non-null list of these.
 */
package com.zenretix.domain.type.models.master

import java.io.Serializable

data class AddOns(
    val name: String,
    val price: Double
) : Serializable
