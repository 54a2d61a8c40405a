/*
 * Publishes this app's account to the system storage and reads the accounts of the other apps; system storage failures switch that storage off.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import java.time.Clock
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.mapper.AppTypeMapper
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdAccountStoragesSynchronizeManager
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.helpers.SystemStorageHandler

internal class TutuIdAccountManagerImpl @Inject constructor(
    private val clock: Clock,
    private val remoteStoragesProvider: RemoteStoragesProvider,
    private val credentialLocalStorage: CurrentAccountCredentialLocalStorage,
    private val settingsStorage: AccountSharingSettingsMultiprocessStorage,
    private val availabilityManager: AccountStoragesAvailabilityManager,
    private val synchronizeManager: TutuIdAccountStoragesSynchronizeManager,
    private val synchronizer: TutuIdAccountStoragesSynchronizer,
    private val accountInfoMapper: TutuIdAccountInfoMapper,
    appType: AppType,
    appTypeMapper: AppTypeMapper,
    private val systemStorageHandler: SystemStorageHandler,
) : TutuIdAccountManager {

    /**
     * Computed once from the injected app type. It names the entry this app writes and is filtered
     * out of other apps' accounts.
     */
    private val ownAppType: ShareableAppType = appTypeMapper.map(appType)

    override suspend fun synchronizeAllStoragesIfNeeded() {
        // When the system storage is off, nothing runs and the synchronization time is left
        // unchanged.
        if (!availabilityManager.isSystemStorageAvailable()) return
        // The clock is read again after synchronize, so the recorded time is when the work ended,
        // not when the check passed.
        if (synchronizeManager.isSynchronizationNeeded(clock.millis())) {
            systemStorageHandler.handle { synchronizer.synchronize() }
            synchronizeManager.onSynchronized(clock.millis())
        }
    }

    override fun updateAccount() {
        // Publishing needs stored user info and non-empty token data. If either is missing, the
        // method returns and any existing entry stays as it was.
        val userInfo = credentialLocalStorage.getUserInfo() ?: return
        val tokenData = credentialLocalStorage.getTokenData()
        if (tokenData.isEmpty) return
        val accountInfo = TutuIdAccountInfo(
            userInfo = accountInfoMapper.mapUserInfo(userInfo),
            apps = mapOf(
                ownAppType to accountInfoMapper.create(
                    userInfo = userInfo,
                    tokenData = tokenData,
                    clientId = credentialLocalStorage.clientId.orEmpty(),
                    identityId = credentialLocalStorage.identityId,
                    isNative = credentialLocalStorage.getCredential() == null,
                )
            ),
        )
        // Only this app's entry is written; other apps' entries in the system storage are not
        // touched.
        systemStorageHandler.handle { remoteStoragesProvider.saveAccount(ownAppType, accountInfo) }
    }

    override fun removeAppData() {
        systemStorageHandler.handle { remoteStoragesProvider.removeAccount(ownAppType) }
    }

    override suspend fun getOtherAppsAccounts(): Map<ShareableAppType, TutuIdAccountInfo> {
        // With the setting off, no storage is read at all, so an empty map comes back.
        if (!settingsStorage.isLoginByAnotherAppEnabled) return emptyMap()
        // orEmpty turns a null from handle into an empty map. Dropping ownAppType leaves only the
        // other apps' accounts.
        return systemStorageHandler.handle { remoteStoragesProvider.getAccounts() }
            .orEmpty()
            .filterKeys { it != ownAppType }
    }

    override fun setLoginByAnotherAppEnabled(enabled: Boolean) {
        // Changes the setting that getOtherAppsAccounts checks before reading any storage.
        settingsStorage.isLoginByAnotherAppEnabled = enabled
    }

    override fun isLoginByAnotherAppEnabled(): Boolean = settingsStorage.isLoginByAnotherAppEnabled
}
