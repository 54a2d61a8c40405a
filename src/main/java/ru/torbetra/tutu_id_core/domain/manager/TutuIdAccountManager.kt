/*
 * Keeps the current account in step with the storages that the apps of the family share on the device.
 */
package ru.torbetra.tutu_id_core.domain.manager

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

interface TutuIdAccountManager {
    /** Brings this app's storages in step with the shared ones before a command runs. */
    suspend fun synchronizeAllStoragesIfNeeded()

    /** Writes the current account of this app to the shared storages. */
    fun updateAccount()

    /** Removes this app's account from the shared storages. */
    fun removeAppData()

    /** Accounts of the other apps of the family found in the shared storages. */
    suspend fun getOtherAppsAccounts(): Map<ShareableAppType, TutuIdAccountInfo>

    /** Turns account sharing from other apps on or off for this app. */
    fun setLoginByAnotherAppEnabled(enabled: Boolean)

    fun isLoginByAnotherAppEnabled(): Boolean
}
