/*
 * Repeats a suspend operation a limited number of times after a recoverable error, then gives up with the error result.
 */
package ru.torbetra.tutu_id_core.helpers

class SuspendFlowRepeater<T>(
    private val operationToRepeat: suspend () -> T,
    private val requestRepeatQuantity: Int = DEFAULT_REPEAT_QUANTITY,
) {
    private var repeatCount = 0

    /**
     * Runs the operation again while the limit allows; once it is used up, resets the count and
     * returns [onLimitReached].
     */
    suspend fun repeat(onLimitReached: suspend () -> T): T {
        return if (repeatCount < requestRepeatQuantity) {
            repeatCount++
            operationToRepeat()
        } else {
            reset()
            onLimitReached()
        }
    }

    fun reset() {
        repeatCount = 0
    }

    private companion object {
        const val DEFAULT_REPEAT_QUANTITY = 1
    }
}

/** Repeats through the repeater when there is one, else returns [onError] at once. */
suspend fun <T> SuspendFlowRepeater<T>?.repeatOrError(onError: suspend () -> T): T =
    this?.repeat(onError) ?: onError()
