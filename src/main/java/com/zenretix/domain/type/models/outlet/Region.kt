/*
 * A region with a nullable id and a required name, serializable through java.io.Serializable.
 */
package com.zenretix.domain.type.models.outlet

import java.io.Serializable

data class Region(
    val id: String?,
    val name: String
) : Serializable
