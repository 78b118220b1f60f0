package app.result

import app.error.AppException
import either.Either
import either.Left
import either.Right

/**
 * The result of an API call: the app's Either, an AppException on the left and the mapped data on
 * the right. Callers also name it result.ApiResult; ApiSuccess is its right side.
 */
typealias ApiResult<T> = Either<AppException, T>

typealias ApiSuccess<T> = Right<AppException, T>

@Suppress("UNCHECKED_CAST")
val <T> Right<*, T>.data: T
    get() = value as T

/** The left side's value: for an ApiResult, the AppException of the failed call. */
@Suppress("UNCHECKED_CAST")
val <L> Left<L, *>.error: L
    get() = value as L

fun <T> Either<*, T>.successOrNull(): Right<*, T>? = asRight()

fun <T> Either<*, T>.asSuccess(): Right<*, T>? = asRight()

/** Runs onError with the left value or onSuccess with the right one. */
@Suppress("UNCHECKED_CAST")
suspend fun <L, R> Either<L, R>.foldSuspend(onError: suspend (L) -> Unit, onSuccess: suspend (R) -> Unit) {
    asLeft()?.let { onError(it.value as L) } ?: onSuccess(asRight()!!.value as R)
}
