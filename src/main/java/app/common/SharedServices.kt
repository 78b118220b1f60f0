package app.common

import app.error.AppException

/**
 * Services the view models share; turns an AppException into the text shown to the user.
 */
class SharedServices {

    /** The exception's message, or the general retry text when it has none. */
    fun mapError(error: AppException): String =
        error.message ?: "Something went wrong. Please try again."
}
