/*
 * Accounts of the apps of the family kept in the system account manager.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

interface SystemSharedAccountStorage {
    fun getAccounts(): Map<ShareableAppType, TutuIdAccountInfo>
    fun saveAccount(appType: ShareableAppType, accountInfo: TutuIdAccountInfo)
    fun removeAccount(appType: ShareableAppType)
}
