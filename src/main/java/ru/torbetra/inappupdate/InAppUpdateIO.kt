/*
 * Relays in-app update events over two separate shared flows: callers push events through input
 * and output, and collectors read them from inputFlow and outputFlow.
 */
package ru.torbetra.inappupdate

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class InAppUpdateIO @Inject constructor() {
    val inputFlow: Flow<InAppInput> get() = _inputFlow
    val outputFlow: Flow<InAppOutput> get() = _outputFlow

    suspend fun input(event: InAppInput) = _inputFlow.emit(event)

    suspend fun output(event: InAppOutput) = _outputFlow.emit(event)

    /**
     * With replay = 1 and DROP_OLDEST, only the newest event is kept, so emit never suspends and a
     * late collector still gets the last event.
     */
    private val _inputFlow = MutableSharedFlow<InAppInput>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val _outputFlow = MutableSharedFlow<InAppOutput>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
}
