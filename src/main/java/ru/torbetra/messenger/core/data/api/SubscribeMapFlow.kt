/*
 * A generic counterpart of the fixed-model transforms: each collection decodes the upstream events
 * into T, as described by the given KType.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KType

internal class SubscribeMapFlow<T>(
    private val flow: Flow<Any>,
    private val source: MessengerDataSource,
    private val type: KType,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(SubscribeMapCollector(collector, source, type))
    }
}
