/*
 * Lets callers fire analytics work without waiting: sendOnBackground starts the suspend block as a
 * new coroutine in analyticsScope and drops the returned Job, so a single send cannot be awaited
 * or cancelled.
 */
package ru.torbetra.user_space.analytics.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.analytics.AnalyticsScope

interface UserSpaceAnalyticsBackgroundSender {

    val analyticsScope: AnalyticsScope

    /** [sendOnBackground] запускает [block] в [analyticsScope] */
    fun sendOnBackground(block: suspend CoroutineScope.() -> Unit) {
        analyticsScope.launch(block = block)
    }
}
