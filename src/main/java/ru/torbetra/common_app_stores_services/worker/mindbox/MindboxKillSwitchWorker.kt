/*
 * Runs as background work that switches the feature off by persisting a disabled flag in push
 * preferences, and reports success once that write returns.
 */
package ru.torbetra.common_app_stores_services.worker.mindbox

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import timber.log.Timber

class MindboxKillSwitchWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val preferencesDataSource: PushPreferencesDataSource
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            preferencesDataSource.setIsMindboxEnabled(isMindboxEnabled = false)

            Result.success()
        } catch (e: IOException) {
            Timber.e(e)
            Result.failure()
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }
    }
}
