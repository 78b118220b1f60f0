package api.client

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that API calls and their callers run on.
 */
object DispatchersHolder {
    /** Network and storage work. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** CPU-bound work. */
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
