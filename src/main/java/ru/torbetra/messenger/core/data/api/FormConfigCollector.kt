/*
 * Decodes each raw event into a RateFormConfigResponseApiModel with the source's shared Json, then
 * passes it on to the wrapped collector.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

import ru.torbetra.messenger.core.data.api.model.response.RateFormConfigResponseApiModel

internal class FormConfigCollector<T>(
    private val collector: FlowCollector<T>,
    private val source: MessengerDataSource
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Only the first array element is read, and it is turned into a string before parsing.
        val result = (value as Array<*>)
            .first().toString()
            .let { args ->
                with(source.responseApiMapper) {
                    // T is erased, so this cast is not checked here.
                    json.decodeFromString<RateFormConfigResponseApiModel>(args) as T
                }
            }

        collector.emit(result)
    }
}
