/*
 * Wraps an outlet list that defaults to null, which is distinct from an empty list.
 */
package com.zenretix.domain.type.models.outlet

data class OutletsDataState(
    val outlets: List<Outlet>? = null
)
