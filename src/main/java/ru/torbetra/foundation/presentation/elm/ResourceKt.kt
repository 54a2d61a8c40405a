/*
 * Wraps an event flow so collectors get Loading first, then each event as Data, and a failure as a
 * final Error.
 */
package ru.torbetra.foundation.presentation.elm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

fun <Event> Flow<Event>.asResource(): Flow<Resource<Event>> {
    return flow {
        // Loading and Error are emitted straight into the outer collector
        this@asResource.onStart {
            this@flow.emit(Resource.Loading)
        }.map {
            Resource.Data(it)
        }.catch { e ->
            this@flow.emit(Resource.Error(e))
        }.collect {
            // Exceptions thrown by the outer collector arise past the catch operator, so they
            // propagate instead of becoming Error.
            emit(it)
        }
    }
}
