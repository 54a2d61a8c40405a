/*
 * Adapts the module's inputs and its built API into PushServiceDependencies. Each property is a
 * getter that reads through to CommonAppStoresServicesDependencies or CommonAppStoresServicesApi
 * on every access and caches nothing. Callers therefore always see what those two objects
 * currently return.
 */
package ru.torbetra.common_app_stores_services.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import ru.torbetra.app_stores_services_api.data.parser.PushParser
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider
import ru.torbetra.app_stores_services_api.di.PushServiceDependencies
import ru.torbetra.app_stores_services_api.di.PushWorkersClasses
import ru.torbetra.app_stores_services_api.domain.GetChatRunningUseCase
import ru.torbetra.common_app_stores_services.worker.notification.PushNotificationStatusWorker
import ru.torbetra.common_app_stores_services.worker.notification.PushNotificationWorker
import ru.torbetra.common_app_stores_services.worker.token.PushTokenWorker

class PushServiceDependenciesImpl(
    private val dependencies: CommonAppStoresServicesDependencies,
    private val api: CommonAppStoresServicesApi,
) : PushServiceDependencies {

    /**
     * A new PushWorkersClasses is made on each read, with the three worker classes passed by
     * position in status, notification, token order.
     */
    override val pushWorkers: PushWorkersClasses
        get() = PushWorkersClasses(
            PushNotificationStatusWorker::class.java,
            PushNotificationWorker::class.java,
            PushTokenWorker::class.java,
        )

    /**
     * The parser, preferences and icon provider come from the built API, while the chat use case,
     * context and activity class come from the caller-supplied dependencies.
     */
    override val pushParser: PushParser
        get() = api.pushParser

    override val getChatRunningUseCase: GetChatRunningUseCase
        get() = dependencies.getChatRunningUseCase

    override val context: Context
        get() = dependencies.appContext

    override val pushPreferencesDataSource: PushPreferencesDataSource
        get() = api.pushPreferencesDataSource

    override val pushHandlerActivityClass: Class<out AppCompatActivity>
        get() = dependencies.pushHandlerActivityClass

    override val pushNotificationIconProvider: PushNotificationIconProvider
        get() = api.pushNotificationIconProvider
}
