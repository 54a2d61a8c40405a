/*
 * Declares suspend preference accessors: a push flag that can be read as either enabled or
 * disabled, plus a second enabled flag and a device UUID, each with a setter.
 */
package ru.torbetra.app_stores_services_api.data.prefs

interface PushPreferencesDataSource {
    suspend fun setAreTmPushesEnabled(arePushesEnabled: Boolean)

    suspend fun areTmPushesEnabled(): Boolean

    suspend fun areTmPushesDisabled(): Boolean

    suspend fun setMindboxDeviceUuid(deviceUuid: String)

    suspend fun mindboxDeviceUuid(): String

    suspend fun setIsMindboxEnabled(isMindboxEnabled: Boolean)

    suspend fun isMindboxEnabled(): Boolean
}
