/*
 * Receives Firebase Cloud Messaging callbacks and forwards them. A refreshed token goes to
 * AppsFlyer uninstall tracking, to Mindbox with the Firebase push provider, and to the app's token
 * delegate without topic subscription. Each incoming message goes to the notification delegate
 * together with its data map. The delegates come from AppStoreServices in onCreate, so that API
 * must be available before the service is created.
 */
package ru.torbetra.google_services

import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.Mindbox
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.torbetra.app_stores_services_api.delegate.PushNotificationDelegate
import ru.torbetra.app_stores_services_api.delegate.PushTokenDelegate
import ru.torbetra.app_stores_services_api.di.AppStoreServices

class PttFirebasePushService : FirebaseMessagingService() {
    private lateinit var pushTokenDelegate: PushTokenDelegate
    private lateinit var pushNotificationDelegate: PushNotificationDelegate

    /**
     * The delegates are assigned before calling super, so both lateinit fields are set before any
     * token or message callback can read them.
     */
    override fun onCreate() {
        val api = AppStoreServices.requireApi()
        pushTokenDelegate = api.pushTokenDelegate
        pushNotificationDelegate = api.pushNotificationDelegate

        super.onCreate()
    }

    override fun onNewToken(newToken: String) {
        AppsFlyerLib.getInstance()
            .updateServerUninstallToken(
                /* context = */ applicationContext,
                /* refreshedToken = */ newToken,
            )
        Mindbox.updatePushToken(
            context = applicationContext,
            token = newToken,
            pushService = MindboxFirebase,
        )
        pushTokenDelegate.onNewToken(
            newToken = newToken,
            needSubscribeTopics = false,
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        pushNotificationDelegate.onMessageReceived(remoteMessage, remoteMessage.data)
    }
}
