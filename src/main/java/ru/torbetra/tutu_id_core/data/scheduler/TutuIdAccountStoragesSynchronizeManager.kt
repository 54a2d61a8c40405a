/*
 * Decides when the shared storages need synchronizing: at the first command of a process, then
 * once per interval, and never while no other app of the family is installed.
 */
package ru.torbetra.tutu_id_core.data.scheduler

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuAppsOnDeviceInfoProvider
import ru.torbetra.tutu_id_core.data.mapper.AppTypeMapper
import ru.torbetra.tutu_id_core.data.model.AppType

/**
 * Being a singleton, one request flag is shared by every caller within the component that holds
 * this instance.
 */
@Singleton
class TutuIdAccountStoragesSynchronizeManager @Inject constructor(
    private val syncTimeProvider: SyncAccountStoragesTimeProvider,
    private val scheduler: TutuIdScheduler,
    private val settingsStorage: AccountSharingSettingsMultiprocessStorage,
    appType: AppType,
    context: Context,
) {

    /**
     * Own type in the form the installed-apps list uses, so the two can be compared directly.
     */
    private val ownAppType = AppTypeMapper().map(appType)
    /**
     * Built here from the context rather than injected.
     */
    private val appsOnDeviceInfoProvider = TutuAppsOnDeviceInfoProvider(context)

    @Volatile
    private var isSyncRequested = true

    /**
     * A single Runnable reused for every schedule. It only raises the flag, and the sync itself
     * happens on the next check that sees the flag.
     */
    private val requestSync = Runnable { isSyncRequested = true }

    fun isSynchronizationNeeded(now: Long): Boolean {
        // none returns true when the list is empty or holds only this app, so the check returns
        // false before the flag is even read.
        if (appsOnDeviceInfoProvider.getInstalledApps().none { it != ownAppType }) return false
        // Times are in milliseconds. For example, with a one-hour interval of 3600000, a
        // lastSyncTime of 1000 and now of 3601000, the difference equals the interval, so the
        // result is true.
        return isSyncRequested || now - settingsStorage.lastSyncTime >= syncTimeProvider.getSyncIntervalMillis()
    }

    /**
     * Stores the time, clears the flag, and then schedules requestSync to raise the flag again one
     * interval later.
     */
    fun onSynchronized(now: Long) {
        settingsStorage.lastSyncTime = now
        isSyncRequested = false
        scheduler.schedule(syncTimeProvider.getSyncIntervalMillis(), requestSync)
    }
}
