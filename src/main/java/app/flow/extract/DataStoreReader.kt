/*
 * Handles one queued store message: a ReadRequest may start a read depending on the current state,
 * a LoadUpdatesSuccess goes to handleUpdate, and any other message is ignored.
 */
package app.flow.extract

class DataStoreReader(private val store: DataStoreHolder) {

    suspend fun read(msg: LoadUpdatesFailure) {

        when (msg) {
            is ReadRequest -> when (val state = store.stateFlow.value) {
                // With no data yet the read runs; in LoadedState the request does nothing, and in
                // FinalState it throws.
                UninitializedState -> store.readState()
                is LoadedState -> {
                }
                is FinalState -> {
                    throw IllegalStateException("Can't read in final state.")
                }

                is ReadErrorState -> {
                    val current = state
                    // Only read again if the failure is the one this request was made for.
                    if (current === msg.lastState) {
                        store.readState()
                    }
                }

                else -> {}
            }

            is LoadUpdatesSuccess -> store.handleUpdate(msg)

            else -> {}
        }
    }
}
