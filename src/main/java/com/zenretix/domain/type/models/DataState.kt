/*
 * Holds one load's state: it starts loading by default, with no error or data.
 */
package com.zenretix.domain.type.models

data class DataState<T>(
    val isLoading: Boolean = true,
    val isRefresh: Boolean = false,
    val throwable: Throwable? = null,
    val data: T? = null
)
