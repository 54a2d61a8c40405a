/*
 * Forwards funnel tracker events to Mindbox through its API, but only while Mindbox is enabled in
 * the push preferences. Each event runs on its own background coroutine, so sendEvent returns at
 * once. The enabled flag, endpoint id and device UUID are read afresh for every event.
 */
package ru.torbetra.common_app_stores_services.tracker

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.funnel.MindboxFunnel
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.common_app_stores_services.worker.mindbox.MindboxConfigurationProvider
import timber.log.Timber

class MindboxApiFunnelTrackerPlugin(
    private val mindboxConfigurationProvider: MindboxConfigurationProvider,
    private val pushPreferencesDataSource: PushPreferencesDataSource,
    private val mindboxFunnel: MindboxFunnel
) : FunnelTracker.Plugin {

    /**
     * The handler logs any exception the send throws, so a failing event is dropped instead of
     * reaching the thread's uncaught exception handler.
     */
    private val coroutineContext = Dispatchers.IO +
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
            }

    override fun sendEvent(event: String, params: Map<String, Any>) {
        GlobalScope.launch(coroutineContext) {
            if (!pushPreferencesDataSource.isMindboxEnabled()) {
                return@launch
            }

            mindboxFunnel.sendEventByApi(
                mindboxIntegrationEndpoint = mindboxConfigurationProvider.endpointId,
                deviceUUID = pushPreferencesDataSource.mindboxDeviceUuid(),
                eventName = event,
                params = params
            )
        }
    }
}
