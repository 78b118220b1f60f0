package com.zenretix.domain.type.models

import app.error.AppException

/**
 * data is null unless set, so callers must handle its absence.
 */
data class Response<T>(
    val data: T? = null
) {
    /** One answer of a flow of remote data: [Success] with the data or [Failed] with the error. */
    sealed interface Result<out T>

    data class Success<T>(val data: T) : Result<T>

    data class Failed(val error: AppException) : Result<Nothing>
}
