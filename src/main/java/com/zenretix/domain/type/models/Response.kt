package com.zenretix.domain.type.models

/**
 * data is null unless set, so callers must handle its absence.
 */
data class Response<T>(
    val data: T? = null
)
