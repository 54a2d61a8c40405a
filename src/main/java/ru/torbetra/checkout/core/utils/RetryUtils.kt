/*
 * Retry helpers for suspend code: retry reruns a block until a stop condition accepts its result,
 * and the Either and Flow variants plug their own checks into it.
 */
package ru.torbetra.checkout.core.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

public suspend fun <T> retry(
    block: suspend () -> T,
    stopCondition: suspend (T, initial: Boolean) -> Boolean,
    times: Int = 3,
    initialDelay: Long = 0L,
    delay: Long = 1000L,
): T {
    var currentDelay = initialDelay
    // With times = 3 the block runs up to three checked attempts and then once more unchecked, and
    // times = 0 means a single unchecked call.
    repeat(times) {
        delay(currentDelay)
        val data = block()

        val initial = it == 0
        if (stopCondition(data, initial)) {
            return data
        }

        Timber.d("Retry ${it + 1} of $times")
        // Only the first checked attempt waits initialDelay, and every later checked attempt waits
        // delay.
        currentDelay = delay
    }
    // Final attempt: its result is returned without checking stopCondition
    return block()
}

/**
 * This stops only on a Left whose value passes stopCondition, and a Right always leads to another
 * attempt.
 */
public suspend fun <Data, Error> retryEither(
    block: suspend () -> Either<Data, Error>,
    stopCondition: (Data) -> Boolean = { true },
    times: Int = 3,
    initialDelay: Long = 0L,
    delay: Long = 1000L,
): Either<Data, Error> =
    retry(
        block = block,
        stopCondition = { either, _ ->
            either is Either.Left && stopCondition(either.value)
        },
        times = times,
        initialDelay = initialDelay,
        delay = delay,
    )

public fun <Data, Error> retryEitherFlow(
    block: suspend () -> Either<Data, Error>,
    stopCondition: suspend (either: Either<Data, Error>, initial: Boolean) -> Boolean,
    times: Int = 3,
    initialDelay: Long = 0L,
    delay: Long = 1000L,
): Flow<Either<Data, Error>> =
    flow<Either<Data, Error>> {
        // Each checked attempt's result is emitted before its stopCondition runs, so collectors
        // see every intermediate result, and the retries start over on each collection of the cold
        // flow.
        var stopped = false
        val result = retry(
            block = block,
            stopCondition = { either, initial ->
                emit(either)
                stopCondition(either, initial).also { stopped = it }
            },
            times = times,
            initialDelay = initialDelay,
            delay = delay,
        )
        if (!stopped) emit(result)
    }
