/*
 * Keeps two push-related on/off flags and one device identifier in a shared preferences store,
 * exposed as suspend getters and setters. Reads go through Preference objects created lazily once
 * per key and return the first value their flow emits. Writes build a fresh Preference for the
 * same key on every call, so reads and writes still meet on one stored entry. When nothing has
 * been stored, flags read as on in release builds and off in debug builds, and the identifier
 * reads as the string default.
 */
package ru.torbetra.common_app_stores_services.data.persistence

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource

internal class PushPreferencesDataSourceImpl @Inject constructor(
    private val dataSource: PreferencesDataSource
) : PushPreferencesDataSource {

    /**
     * Created on first read only, then reused for every later read of this key.
     */
    private val areTmPushesEnabledPreference: Preference<Boolean> by lazy {
        booleanPreference(KEY_ARE_TM_PUSHES_ENABLED)
    }
    private val isMindboxEnabledPreference: Preference<Boolean> by lazy {
        booleanPreference(KEY_IS_MINDBOX_ENABLED)
    }
    private val mindboxDeviceUuidPreference: Preference<String> by lazy {
        stringPreference(KEY_MINDBOX_DEVICE_UUID)
    }

    override suspend fun areTmPushesEnabled(): Boolean {
        return areTmPushesEnabledPreference.booleanPreferenceFirstValue()
    }

    override suspend fun areTmPushesDisabled(): Boolean {
        return !areTmPushesEnabled()
    }

    override suspend fun setAreTmPushesEnabled(arePushesEnabled: Boolean) {
        // A new Preference for the same key as the cached one, so the value written here is what
        // the next read returns.
        booleanPreference(KEY_ARE_TM_PUSHES_ENABLED).set(arePushesEnabled)
    }

    override suspend fun isMindboxEnabled(): Boolean {
        return isMindboxEnabledPreference.booleanPreferenceFirstValue()
    }

    override suspend fun setIsMindboxEnabled(isMindboxEnabled: Boolean) {
        booleanPreference(KEY_IS_MINDBOX_ENABLED).set(isMindboxEnabled)
    }

    override suspend fun mindboxDeviceUuid(): String {
        return mindboxDeviceUuidPreference.stringPreferenceFirstValue()
    }

    override suspend fun setMindboxDeviceUuid(deviceUuid: String) {
        stringPreference(KEY_MINDBOX_DEVICE_UUID).set(deviceUuid)
    }

    /**
     * The default only applies when the key has never been written; for example, a debug build
     * reads an unset flag as false, a release build as true.
     */
    private fun booleanPreference(key: String): Preference<Boolean> {
        return dataSource.booleanPreference(
            key,
            // В дебаге по умолчанию выключено.
            !BUILD_TYPE.isDebug
        )
    }

    /**
     * Suspends until the flow emits once, returns that value and stops collecting, so each call
     * reads the value current at that moment.
     */
    private suspend fun Preference<Boolean>.booleanPreferenceFirstValue(): Boolean {
        return flow.first()
    }

    @Suppress("SameParameterValue")
    private fun stringPreference(key: String): Preference<String> {
        // The only caller passes the device identifier key, which is why the same-parameter
        // warning is suppressed.
        return dataSource.stringPreference(key, "")
    }

    private suspend fun Preference<String>.stringPreferenceFirstValue(): String {
        return flow.first()
    }

    private companion object {
        const val KEY_ARE_TM_PUSHES_ENABLED = "KEY_ARE_TM_PUSHES_ENABLED"
        const val KEY_IS_MINDBOX_ENABLED = "KEY_IS_MINDBOX_ENABLED"
        const val KEY_MINDBOX_DEVICE_UUID = "KEY_MINDBOX_DEVICE_UUID"
    }
}
