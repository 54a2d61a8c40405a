/*
 * Copies into the system storage every account that a provider gives newer than the system storage has.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per component; it keeps no state besides the two storages it reads.
 */
@Singleton
class TutuIdAccountStoragesSynchronizer @Inject constructor(
    private val sharedAccountStorage: TutuIdSharedAccountStorage,
    private val systemSharedAccountStorage: SystemSharedAccountStorage,
) {

    fun synchronize() {
        // System accounts are read once before the loop, so accounts saved during the loop are not
        // compared again.
        val systemAccounts = systemSharedAccountStorage.getAccounts()
        // An app missing from system storage counts as Long.MIN_VALUE, so its shared account is
        // saved; equal times are not. Example: shared 200 against system 150 is copied, 150
        // against 150 is kept.
        sharedAccountStorage.getAccounts().forEach { (appType, sharedInfo) ->
            if (sharedInfo.updatedAt() > (systemAccounts[appType]?.updatedAt() ?: Long.MIN_VALUE)) {
                systemSharedAccountStorage.saveAccount(appType, sharedInfo)
            }
        }
    }

    /** Newest info per app from both storages. */
    fun merge(
        first: Map<ShareableAppType, TutuIdAccountInfo>,
        second: Map<ShareableAppType, TutuIdAccountInfo>,
    ): Map<ShareableAppType, TutuIdAccountInfo> =
        (first.keys + second.keys).associateWith { appType ->
            listOfNotNull(first[appType], second[appType]).maxBy { it.updatedAt() }
        }

    /**
     * Latest updatedAt among the account's apps, or 0 when it has none; apps at 100 and 300 give
     * 300.
     */
    private fun TutuIdAccountInfo.updatedAt(): Long = apps.values.maxOfOrNull { it.updatedAt } ?: 0L
}
