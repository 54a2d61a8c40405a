/*
 * Keeps the push token last sent to the server.
 */
package ru.torbetra.app_stores_services_api.data.push

interface PushTokenStorage {

    /** The saved token, or an empty string when none was saved. */
    fun getPushToken(): String

    fun savePushToken(token: String)
}
