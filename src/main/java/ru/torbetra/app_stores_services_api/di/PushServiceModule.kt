/*
 * Dagger module that wires the push component: it builds both delegates as singletons and exposes
 * them behind AppStoreServicesApi. Incoming messages go to PushNotificationDelegate and new tokens
 * go to PushTokenDelegate, so store-specific services depend only on the interface.
 */
package ru.torbetra.app_stores_services_api.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.app_stores_services_api.data.parser.PushParser
import ru.torbetra.app_stores_services_api.delegate.PushNotificationDelegate
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider
import ru.torbetra.app_stores_services_api.delegate.PushTokenDelegate
import ru.torbetra.app_stores_services_api.domain.GetChatRunningUseCase

@Module
internal object PushServiceModule {

    @Provides
    @Singleton
    fun providePushDelegate(
        context: Context,
        pushHandlerActivityClass: Class<out AppCompatActivity>,
        parser: PushParser,
        chatRunningUseCase: GetChatRunningUseCase,
        pushWorkers: PushWorkersClasses,
        pushNotificationIconProvider: PushNotificationIconProvider,
    ): PushNotificationDelegate =
        PushNotificationDelegate(
            context,
            pushHandlerActivityClass,
            parser,
            chatRunningUseCase,
            pushWorkers.notificationWorker,
            pushWorkers.notificationStatusWorker,
            pushNotificationIconProvider,
        )

    @Provides
    @Singleton
    fun providePushTokenDelegate(
        context: Context,
        pushWorkers: PushWorkersClasses,
    ): PushTokenDelegate =
        PushTokenDelegate(
            context,
            pushWorkers.tokenWorkerClass,
        )

    @Provides
    @Singleton
    fun provideAppStoreServicesApi(
        pushNotificationDelegate: PushNotificationDelegate,
        pushTokenDelegate: PushTokenDelegate,
    ): AppStoreServicesApi =
        object : AppStoreServicesApi {
            override fun onMessageReceived(remoteMessage: Any, pushPayload: Map<String, String>) =
                pushNotificationDelegate.onMessageReceived(remoteMessage, pushPayload)

            override fun onNewToken(newToken: String, isHuaweiToken: Boolean) =
                pushTokenDelegate.onNewToken(newToken, isHuaweiToken)
        }
}
