/*
 * The system storage is off after it failed once; another app's provider is read only when that app is signed like this one.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject

internal class AccountStoragesAvailabilityManagerImpl @Inject constructor(
    private val settingsStorage: AccountSharingSettingsMultiprocessStorage,
    private val appSignatureVerifier: AppSignatureVerifier,
) : AccountStoragesAvailabilityManager {

    override fun isSystemStorageAvailable(): Boolean = settingsStorage.isSystemStorageAvailable

    override fun setSystemStorageAvailable(available: Boolean) {
        settingsStorage.isSystemStorageAvailable = available
    }

    override fun isSharedStorageAvailable(packageName: String): Boolean =
        appSignatureVerifier.isTrusted(packageName)
}
