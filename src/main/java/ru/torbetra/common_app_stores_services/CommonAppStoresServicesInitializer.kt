/*
 * Starts push-related services. initPushTokens refreshes every injected token updater in the
 * background. initMindbox starts the Mindbox SDK with the injected push services and saves the
 * device UUID it reports into push preferences. The two calls are independent, and an empty push
 * service list skips Mindbox entirely.
 */
package ru.torbetra.common_app_stores_services

import android.content.Context
import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.app_stores_services_api.domain.AppStorePushTokenUpdater
import ru.torbetra.common_app_stores_services.worker.mindbox.MindboxConfigurationProvider
import timber.log.Timber

class CommonAppStoresServicesInitializer(
    private val appContext: Context,
    private val tokenUpdaters: List<@JvmSuppressWildcards AppStorePushTokenUpdater>,
    private val mindboxPushServices: List<@JvmSuppressWildcards MindboxPushService>,
    private val mindboxConfigurationProvider: MindboxConfigurationProvider,
    private val pushPreferencesDataSource: PushPreferencesDataSource,
) {

    fun initPushTokens() {
        // The updaters run one after another in a single coroutine, so an exception is logged by
        // the handler and stops the remaining updaters.
        GlobalScope.launch(CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
            tokenUpdaters.forEach { it.updateToken() }
        }
    }

    fun initMindbox() {
        if (mindboxPushServices.isEmpty()) return
        // A null configuration silently skips both Mindbox init and the UUID subscription.
        mindboxConfigurationProvider.getConfiguration(MINDBOX_DOMAIN)?.let {
            Mindbox.init(context = appContext, configuration = it, pushServices = mindboxPushServices)
            Mindbox.subscribeDeviceUuid {
                // The write runs in its own coroutine so the callback returns at once, and a
                // failed write is only logged, never thrown.
                GlobalScope.launch(CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
                    pushPreferencesDataSource.setMindboxDeviceUuid(it)
                }
                Timber.i("Mindbox device UUID: $it")
            }
        }
    }

    private companion object {
        const val MINDBOX_DOMAIN = "api.mindbox.ru"
    }
}
