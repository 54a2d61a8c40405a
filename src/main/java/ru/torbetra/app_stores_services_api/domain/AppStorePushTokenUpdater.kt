package ru.torbetra.app_stores_services_api.domain

/** Fetches one store's current push token and hands it on. */
interface AppStorePushTokenUpdater {
    suspend fun updateToken()
}
