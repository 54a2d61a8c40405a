/*
 * Holds the shared analytics scope. Its default dispatcher has a single thread, so launched blocks
 * run one at a time.
 */
package ru.torbetra.feed.solution.foundation.analytics.common

import java.util.concurrent.Executors
import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.plus

internal object BackgroundAnalyticsSenderServiceLocator {

    // Switching the dispatcher re-targets the analytics scope onto it
    var dispatcher: CoroutineDispatcher by Delegates.observable(
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    ) { _, _, newValue ->
        analyticsCoroutineScope += newValue
    }

    /**
     * Declared after dispatcher so that its initializer reads an already set value. The
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    var analyticsCoroutineScope = GlobalScope + SupervisorJob() + dispatcher
        private set
}
