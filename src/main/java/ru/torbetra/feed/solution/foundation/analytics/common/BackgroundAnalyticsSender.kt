/*
 * Lets implementers start analytics work on a shared scope, which by default comes from the
 * service locator.
 */
package ru.torbetra.feed.solution.foundation.analytics.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal interface BackgroundAnalyticsSender {

    val analyticsCoroutineScope: CoroutineScope
        get() = BackgroundAnalyticsSenderServiceLocator.analyticsCoroutineScope

    fun sendOnBackground(block: suspend CoroutineScope.() -> Unit) {
        // The returned Job is dropped, so the caller neither waits for nor cancels the block.
        analyticsCoroutineScope.launch(block = block)
    }
}
