/*
 * Reports a delivery or display event for a received push to the delegate, but only while
 * preferences say TM pushes are enabled. Input data carries the push serialized as JSON plus a
 * status string; the push is parsed with Gson and routed by that status. Every exception,
 * including a missing key, a wrong type or an unknown status, is wrapped as a client error, then
 * tracked, logged and turned into failure.
 */
package ru.torbetra.common_app_stores_services.worker.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.google.gson.Gson
import ru.torbetra.app_stores_services_api.analytics.PushServiceAnalytics
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.app_stores_services_api.domain.Push
import ru.torbetra.app_stores_services_api.utils.PushError
import ru.torbetra.common_app_stores_services.domain.PushWorkerProxy
import timber.log.Timber

class PushNotificationStatusWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val gson: Gson,
    private val pushWorkerDelegate: PushWorkerProxy,
    private val preferencesDataSource: PushPreferencesDataSource
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            if (preferencesDataSource.areTmPushesEnabled()) {
                val pushJson = inputData.requireString("PUSH_JSON_TAG")

                val push = gson.fromJson(pushJson, Push::class.java)

                val status = inputData.requireString("PUSH_STATUS_TAG")

                when (status) {
                    "DELIVERED" -> pushWorkerDelegate.onNotificationStatusDelivered(push)
                    "SHOWN" -> pushWorkerDelegate.onNotificationStatusShown(push)

                    else -> throw IllegalArgumentException("Unknown status: $status")
                }

                Result.success()
            } else {
                // When pushes are disabled, the work ends as failure rather than success, and the
                // delegate is never called.
                Result.failure()
            }
        } catch (exception: Exception) {
            val pushError = PushError.Client(exception)
            PushServiceAnalytics.trackError(pushError)
            Timber.w(pushError)
            Result.failure()
        }
    }

    // Reads a required string value from the worker input data
    private fun Data.requireString(key: String): String {
        // Reading keyValueMap separates a missing key from a non-string value; for example, an Int
        // under PUSH_STATUS_TAG passes this line and fails the require below.
        val value = keyValueMap[key]
            ?: throw IllegalArgumentException("No value found by key: $key")
        require(value is String) { "Value found by key: $key could not be casted to ${String::class}" }
        return value
    }
}
