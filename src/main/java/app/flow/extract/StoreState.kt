package app.flow.extract

/**
 * State of a store's data as FieldEmitter's kind 0 reads it: not read yet ([l0_2]), loaded ([c_2]),
 * failed to read ([j_2]) or closed for good ([k_2]). DataStore keeps its own State classes internal.
 */
sealed class k0_2

/** Loaded data [a]. */
class c_2(val a: Any?) : k0_2()

/** The last read failed with [a]; a later read may still succeed. */
class j_2(val a: Throwable) : k0_2()

/** The store is closed for good, with [a] as the cause. */
class k_2(val a: Throwable) : k0_2()

/** Nothing read yet. */
object l0_2 : k0_2()

/** A message to the store's actor. */
sealed class LoadUpdatesFailure

/** An update whose caller waits on [completion]; it fails when the store's scope ends first. */
class LoadUpdatesSuccess(val completion: kotlinx.coroutines.CompletableDeferred<*>) : LoadUpdatesFailure()
