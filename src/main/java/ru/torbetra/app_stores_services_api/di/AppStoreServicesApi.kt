package ru.torbetra.app_stores_services_api.di

/** Entry for a store's push service: incoming messages and new tokens. */
interface AppStoreServicesApi {
    fun onMessageReceived(remoteMessage: Any, pushPayload: Map<String, String>)

    fun onNewToken(newToken: String, isHuaweiToken: Boolean)
}
