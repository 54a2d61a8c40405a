/*
 * Two-way event channel for a screen. Input and output each use a shared flow with no replay or
 * buffer. emit suspends until every current collector receives the event, and events sent while
 * nothing collects are dropped.
 */
package ru.torbetra.chat.solution

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class SolutionScreenIO<I : Any, O : Any> {

    private val _inputFlow: MutableSharedFlow<I> = MutableSharedFlow()
    val inputFlow: Flow<I> = _inputFlow

    private val _outputFlow: MutableSharedFlow<O> = MutableSharedFlow()
    val outputFlow: Flow<O> = _outputFlow

    suspend fun input(event: I) {
        _inputFlow.emit(event)
    }

    suspend fun output(event: O) {
        _outputFlow.emit(event)
    }
}
