/*
 * Reads the accounts of the other apps from the storages that may be used now.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import javax.inject.Inject

class RemoteStoragesProvider @Inject constructor(
    private val sharedAccountStorage: TutuIdSharedAccountStorage,
    private val systemSharedAccountStorage: SystemSharedAccountStorage,
    private val availabilityManager: AccountStoragesAvailabilityManager,
    private val synchronizer: TutuIdAccountStoragesSynchronizer,
) {

    fun getAccounts(): Map<ShareableAppType, TutuIdAccountInfo> {
        val sharedAccounts = sharedAccountStorage.getAccounts()
            .filterKeys { availabilityManager.isSharedStorageAvailable(TutuAppsOnDeviceInfoProvider.packageName(it)) }
        val systemAccounts = if (availabilityManager.isSystemStorageAvailable()) {
            systemSharedAccountStorage.getAccounts()
        } else {
            emptyMap()
        }
        return synchronizer.merge(sharedAccounts, systemAccounts)
    }

    /** Writes an account to the system storage, the only one this app can write to. */
    fun saveAccount(appType: ShareableAppType, accountInfo: TutuIdAccountInfo) =
        systemSharedAccountStorage.saveAccount(appType, accountInfo)

    fun removeAccount(appType: ShareableAppType) = systemSharedAccountStorage.removeAccount(appType)
}
