/*
 * Forwards funnel tracker events to the Mindbox SDK on a background coroutine and skips them
 * whenever Mindbox is disabled in the push preferences. Unlike the API plugin, it passes no
 * endpoint id or device UUID.
 */
package ru.torbetra.common_app_stores_services.tracker

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.funnel.MindboxFunnel
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import timber.log.Timber

class MindboxFunnelTrackerPlugin(
    private val pushPreferencesDataSource: PushPreferencesDataSource,
    private val mindboxFunnel: MindboxFunnel
) : FunnelTracker.Plugin {

    /**
     * The IO dispatcher keeps the preference read off the caller's thread, and the handler logs
     * failures instead of letting them escape.
     */
    private val coroutineContext = Dispatchers.IO +
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
            }

    override fun sendEvent(event: String, params: Map<String, Any>) {
        GlobalScope.launch(coroutineContext) {
            if (pushPreferencesDataSource.isMindboxEnabled()) {
                mindboxFunnel.sendEventBySdk(event, params)
            }
        }
    }

}
