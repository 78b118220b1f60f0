package app.flow.extract

/**
 * State of a store's data as FieldEmitter's kind 0 reads it: not read yet ([UnInitialized]), loaded
 * ([Data]), failed to read ([ReadException]) or closed for good ([Final]). DataStore keeps its own
 * State classes, of these names, internal.
 */
sealed class StoreState

/** Loaded data [value]. */
class Data(val value: Any?) : StoreState()

/** The last read failed with [readException]; a later read may still succeed. */
class ReadException(val readException: Throwable) : StoreState()

/** The store is closed for good, with [finalException] as the cause. */
class Final(val finalException: Throwable) : StoreState()

/** Nothing read yet. */
object UnInitialized : StoreState()

/** A message to the store's actor. */
sealed class LoadUpdatesFailure

/** An update whose caller waits on [completion]; it fails when the store's scope ends first. */
class LoadUpdatesSuccess(val completion: kotlinx.coroutines.CompletableDeferred<*>) : LoadUpdatesFailure()
