/*
 * Synchronizes every hour, each app a few minutes apart from the others so that they do not all read at once.
 */
package ru.torbetra.tutu_id_core.data.scheduler

import java.util.concurrent.TimeUnit
import ru.torbetra.tutu_id_core.data.model.AppType

open class DefaultSyncAccountStoragesTimeProvider(
    private val appType: AppType,
) : SyncAccountStoragesTimeProvider {

    override fun getSyncIntervalMillis(): Long =
        BASE_INTERVAL_MILLIS + appType.ordinal * APP_OFFSET_MILLIS

    private companion object {
        val BASE_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1)
        val APP_OFFSET_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }
}
