/*
 * Hands a new push token to a background worker instead of processing it on the caller's thread.
 */
package ru.torbetra.app_stores_services_api.delegate

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import javax.inject.Inject
import ru.torbetra.app_stores_services_api.di.TokenWorkerClass

class PushTokenDelegate @Inject constructor(
    private val appContext: Context,
    @TokenWorkerClass private val pushTokenWorkerClass: Class<out ListenableWorker>,
) {

    /**
     * Each call enqueues a separate one-time work tagged UPDATE_TOKEN_TAG; the token and a flag
     * saying whether it is a Huawei token travel as input data.
     */
    fun onNewToken(newToken: String, isHuaweiToken: Boolean) {
        val data = OneTimeWorkRequest.Builder(pushTokenWorkerClass)
            .setInputData(
                workDataOf(
                    "UPDATE_TOKEN_TAG" to newToken,
                    "IS_HUAWEI_TOKEN_TAG" to isHuaweiToken,
                )
            )
            .addTag("UPDATE_TOKEN_TAG")
            .build()
        WorkManager.getInstance(appContext)
            .enqueue(data)
    }
}
