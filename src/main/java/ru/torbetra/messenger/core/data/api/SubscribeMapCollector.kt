/*
 * Decodes each raw event into T and forwards it downstream: the first array element is turned into
 * a string, then parsed with the source's Json.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.serializer
import kotlin.reflect.KType

internal class SubscribeMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val source: MessengerDataSource,
    private val type: KType,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A non-array event throws ClassCastException and an empty array throws
        // NoSuchElementException, so both stop collection.
        val result = (value as Array<*>)
            .first().toString()
            .let { args ->
                with(source.responseApiMapper) {
                    // the element type is only known at the call site, so its serializer is looked up by type
                    json.decodeFromString(json.serializersModule.serializer(type), args) as T
                }
            }

        // The cast to T is erased, so a type that does not match the KType fails only where the
        // downstream code uses the value.
        collector.emit(result)
    }
}
