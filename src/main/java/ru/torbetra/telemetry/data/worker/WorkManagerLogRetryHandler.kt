/*
 * Schedules a single background retry of failed logs through WorkManager. The retry runs only once
 * the device has a network connection.
 */
package ru.torbetra.telemetry.data.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import ru.torbetra.telemetry.sendDebugLog

internal class WorkManagerLogRetryHandler(
    private val context: Context
) : LogRetryHandler {

    override fun scheduleRetry() {
        sendDebugLog("Scheduling retry with WorkManager")
        scheduleWorkManagerRetry()
    }

    private fun scheduleWorkManagerRetry() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The linear backoff applies only when the worker asks to retry. The wait grows by 15
        // seconds per attempt: 15s, 30s, 45s and so on.
        val request = OneTimeWorkRequestBuilder<FailedLogWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                15,
                TimeUnit.SECONDS
            )
            .build()

        // KEEP leaves an already pending or running job in place, so repeated calls while one is
        // queued add nothing.
        WorkManager.getInstance(context).enqueueUniqueWork(
            FailedLogWorker.WORK_NAME,
            ExistingWorkPolicy.KEEP,
            request
        )
    }
}
