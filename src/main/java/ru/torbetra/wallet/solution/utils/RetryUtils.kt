/*
 * Polling-style retry of a suspending call.
 */
package ru.torbetra.wallet.solution.utils

import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Calls [block] up to [retryCount] times, waiting before each call, until [stopCondition] accepts the result.
 * If it never does, [block] is called once more and that result is returned.
 */
internal suspend fun <T> retry(
    block: suspend () -> T,
    stopCondition: (result: T, isFirstCall: Boolean) -> Boolean,
    retryCount: Int = 3,
    initialDelay: Long = 0,
    delay: Long = 1000
): T {
    // The first attempt waits `initialDelay` and later attempts wait `delay`. With defaults 0 and
    // 1000, calls happen at 0, 1000 and 2000 ms, then the extra call runs immediately.
    var currentDelay = initialDelay

    // A `retryCount` of zero skips this loop, so `block` runs exactly once.
    kotlin.repeat(retryCount) {
        delay(currentDelay)
        val result = block()
        if (stopCondition(result, it == 0)) return result
        Timber.d("Retry ${it + 1} of $retryCount")

        currentDelay = delay
    }

    return block()
}
