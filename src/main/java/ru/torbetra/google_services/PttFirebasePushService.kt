/*
 * Receives Firebase Cloud Messaging callbacks and forwards them. A refreshed token goes to
 * AppsFlyer uninstall tracking, to Mindbox with the Firebase push provider, and to the app's token
 * delegate without topic subscription. Each incoming message goes to the notification delegate
 * together with its data map. The push services API comes from AppStoreServices in onCreate, so
 * it must be available before the service is created.
 */
package ru.torbetra.google_services

import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.Mindbox
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.torbetra.app_stores_services_api.di.AppStoreServicesApi
import ru.torbetra.app_stores_services_api.di.AppStoreServices

class PttFirebasePushService : FirebaseMessagingService() {
    private lateinit var api: AppStoreServicesApi

    /**
     * The API is assigned before calling super, so the lateinit field is set before any token or
     * message callback can read it.
     */
    override fun onCreate() {
        api = AppStoreServices.requireApi()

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
        api.onNewToken(
            newToken = newToken,
            isHuaweiToken = false,
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        api.onMessageReceived(remoteMessage, remoteMessage.data)
    }
}
