/*
 * Passes a value on only when more than windowDuration has passed since collection began or since
 * the last value it passed on.
 */
package ru.torbetra.bdui.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(
    windowDuration: Long,
    getSystemTimeInMillis: () -> Long
) = flow {
    var windowStartTime = getSystemTimeInMillis()
    this@throttleFirst.collect { value ->
        val currentTime = getSystemTimeInMillis()
        // The check is strict: with a 500 window starting at 1000, a value at 1500 is dropped and
        // one at 1501 is emitted.
        if (currentTime - windowStartTime > windowDuration) {
            windowStartTime = currentTime
            emit(value)
        }
    }
}
