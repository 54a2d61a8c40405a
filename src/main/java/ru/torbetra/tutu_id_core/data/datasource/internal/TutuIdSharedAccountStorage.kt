/*
 * Accounts that the other installed apps of the family give through their content providers.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

interface TutuIdSharedAccountStorage {
    fun getAccounts(): Map<ShareableAppType, TutuIdAccountInfo>
}
