/*
 * Drives a float state by polling the clock every delayMs instead of using a Compose animation.
 * start runs inside a MutatorMutex, so a newer call cancels a running one, and holds a Mutex that
 * pause waits on until the loop ends. Elapsed time accumulates across calls, letting resume
 * continue where pause stopped, and snapTo moves that elapsed time directly.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

class ProgressAnimation(
    private val state: MutableFloatState,
    private val delayMs: Long = 10L
) {
    private val mutatorMutex = MutatorMutex()

    private val mutex = Mutex()

    private var finishDuration = 100L
    private var startValue = 0f
    private var endValue = 1f
    private var time = 0L
    private var isRunning = false

    suspend fun start(duration: Long, start: Float, end: Float) {
        // A non-positive duration returns at once, which also keeps the division below away from
        // zero.
        if (duration <= 0) return
        mutatorMutex.mutate {
            mutex.lock()
            try {
                finishDuration = duration
                startValue = start
                endValue = end
                isRunning = true
                if (time < finishDuration && isRunning) {
                    var timeStartMs = System.currentTimeMillis()
                    delay(delayMs)
                    do {
                        val timeEndMs = System.currentTimeMillis()
                        // Example: duration 1000 with 250 ms accumulated gives fraction 0.25,
                        // writing start plus 0.25 times (end minus start).
                        time += timeEndMs - timeStartMs
                        val direction = (endValue - startValue)
                        val timeFraction = time.coerceAtMost(finishDuration).toFloat() /
                            finishDuration.toFloat()
                        state.floatValue = startValue + direction * timeFraction
                        if (time >= finishDuration || !isRunning) break
                        timeStartMs = System.currentTimeMillis()
                        delay(delayMs)
                    } while (true)
                }
            } finally {
                mutex.unlock()
                isRunning = false
            }
        }
    }

    fun snapTo(value: Float) {
        // value is a fraction of the duration, e.g. 0.5 of 100 ms sets time to 50.
        time = (finishDuration * value).toLong()
        val direction = (endValue - startValue)
        val timeFraction = time.toFloat() / finishDuration.toFloat()
        state.floatValue = startValue + direction * timeFraction
    }

    suspend fun pause() {
        isRunning = false
        while (mutex.isLocked) {
            delay(delayMs)
        }
    }

    suspend fun resume() {
        start(finishDuration, startValue, endValue)
    }
}
