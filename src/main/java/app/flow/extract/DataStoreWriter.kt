package app.flow.extract

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the store's state to a collector, asking for a read first when no data is loaded yet.
 */
class DataStoreWriter(private val store: DataStoreHolder) {

    suspend fun write(collector: FlowCollector<Any?>) {

        val state = store.stateFlow.value
        if (state !is LoadedState) {
            // The request carries the state seen here, so a read error is retried only while it is
            // still the current one.
            val read = ReadRequest(state)
            store.messages.offer(read)
        }

        val stateFilter = StateFilter(state, null)
        StateMappingFlow(up.z_2(store.stateFlow, stateFilter, 0), 0).collect(collector)
    }
}
