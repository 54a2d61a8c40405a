/*
 * Decodes each raw upstream event into a SocketErrorResponseApiModel by reading the first element
 * of the event array as JSON text.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString

import ru.torbetra.messenger.core.data.api.model.response.SocketErrorResponseApiModel

internal class ErrorFlowTransform(
    private val flow: Flow<Any>,
    private val source: MessengerDataSource,
) : Flow<SocketErrorResponseApiModel> by flow.map(
    { event ->
        val error = (event as Array<*>)
            .first()
            .toString()
            .let { args ->
                source.responseApiMapper.json
                    .decodeFromString<SocketErrorResponseApiModel>(args)
            }
        error
    }
)
