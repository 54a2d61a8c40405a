/*
 * Builds the push-related WorkManager workers itself, so each one can get its dependencies through
 * its constructor instead of the default reflective creation, which passes only a context and
 * parameters. WorkManager hands over the class name of the worker it wants to run. createWorker
 * matches that name against four worker classes and constructs the matching one. All of them share
 * the same injected delegate, preferences source, Gson instance and other collaborators. Returning
 * null for any other name lets WorkManager fall back to its default creation.
 */
package ru.torbetra.common_app_stores_services.worker

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider
import ru.torbetra.common_app_stores.core.MobileServicesAvailability
import ru.torbetra.common_app_stores_services.data.notification.NotificationChannelDelegate
import ru.torbetra.common_app_stores_services.domain.PushWorkerProxy
import ru.torbetra.common_app_stores_services.worker.mindbox.MindboxKillSwitchWorker
import ru.torbetra.common_app_stores_services.worker.notification.PushNotificationStatusWorker
import ru.torbetra.common_app_stores_services.worker.notification.PushNotificationWorker
import ru.torbetra.common_app_stores_services.worker.token.PushTokenWorker

/**
 * Constructed by injection. pushHandlerActivityClass and the icon provider reach only
 * PushNotificationWorker, while preferencesDataSource reaches every worker.
 */
class PushWorkerFactory @Inject constructor(
    private val pushWorkerDelegate: PushWorkerProxy,
    private val pushHandlerActivityClass: Class<out AppCompatActivity>,
    private val notificationChannelDelegate: NotificationChannelDelegate,
    private val gson: Gson,
    private val preferencesDataSource: PushPreferencesDataSource,
    private val mobileServicesAvailability: MobileServicesAvailability,
    private val pushNotificationIconProvider: PushNotificationIconProvider
) : WorkerFactory() {

    /**
     * The suppression covers the branch count of the when below; each new worker adds one more
     * branch.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matching uses Class.name, the fully qualified name stored when work is enqueued for that
        // class. Renaming or moving a worker class changes the string, so work already enqueued
        // under the old name would reach the null branch.
        return when (workerClassName) {
            PushTokenWorker::class.java.name -> PushTokenWorker(
                appContext = appContext,
                workerParameters = workerParameters,
                pushWorkerDelegate = pushWorkerDelegate,
                preferencesDataSource = preferencesDataSource,
                mobileServicesAvailability = mobileServicesAvailability
            )

            PushNotificationWorker::class.java.name -> PushNotificationWorker(
                appContext = appContext,
                workerParameters = workerParameters,
                pushHandlerActivityClass = pushHandlerActivityClass,
                notificationChannelDelegate = notificationChannelDelegate,
                gson = gson,
                preferencesDataSource = preferencesDataSource,
                pushIconProvider = pushNotificationIconProvider
            )

            PushNotificationStatusWorker::class.java.name -> PushNotificationStatusWorker(
                appContext = appContext,
                workerParameters = workerParameters,
                gson = gson,
                pushWorkerDelegate = pushWorkerDelegate,
                preferencesDataSource = preferencesDataSource
            )

            MindboxKillSwitchWorker::class.java.name -> MindboxKillSwitchWorker(
                appContext = appContext,
                workerParameters = workerParameters,
                preferencesDataSource = preferencesDataSource
            )

            else -> null
        }
    }
}
