/*
 * Fails a pending update when the store's scope ends: only a LoadUpdatesSuccess has its completion
 * finished exceptionally, with the given cause or, if that is null, a CancellationException.
 */
package app.flow.extract

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred

data object CancelHandler : Function2<LoadUpdatesFailure, Throwable?, Unit> {

    override fun invoke(msg: LoadUpdatesFailure, e: Throwable?) {
        if (msg is LoadUpdatesSuccess) {
            val complete = msg.completion as CompletableDeferred<*>
            complete.completeExceptionally(e ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
        }
    }
}
