package app.flow.extract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A screen's state flow narrowed to one of its fields, picked by [kind] in FieldEmitter (one class for the
 * `state.map { it.field }` flows of several screens). A null field emits nothing.
 */
class ModelFlow(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FieldEmitter(collector, kind))
    }
}
