/*
 * Drives a Google Play in-app update for one activity. requestUpdate ties an input collector and a
 * lifecycle observer to the activity, then asks AppUpdateManager for update info and starts the
 * update flow if an update is available, the type is allowed and the installed version is stale
 * enough. Flow result codes and install states from the registered listener become analytics
 * calls, and a finished download is sent through InAppUpdateIO as UpdateDownloaded. Inputs from
 * InAppUpdateIO complete the install or log analytics, ON_RESUME checks the update state again, and
 * ON_STOP removes the download listener that ON_START registers again.
 */
package ru.torbetra.inappupdate

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.torbetra.inappupdate.analytics.InAppUpdateAnalytics
import timber.log.Timber

/**
 * Обработчик запроса отправки запроса на обновление через [AppUpdateManager]
 *
 * @param appUpdateManager обработчик
 * @param analytics аналитика
 */
public class PlayInAppUpdateRequester @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val analytics: InAppUpdateAnalytics,
    private val inAppUpdateIO: InAppUpdateIO,
) : InAppUpdateRequester {

    public override fun requestUpdate(activity: Activity) {
        Timber.tag(LOGGING_TAG).i("подписываемся на ${activity.javaClass}")
        // The activity must also be a LifecycleOwner; otherwise this cast throws
        // ClassCastException before any update check runs.
        observeLifecycle(activity as LifecycleOwner, activity)
        checkForUpdates(activity = activity)
    }

    private fun checkForUpdates(appUpdateType: Int = AppUpdateType.FLEXIBLE, activity: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // A download left over from an earlier session is installed at once, and the check
                // below still runs on the same info.
                appUpdateManager.completeUpdate()
            }
            Timber.tag(LOGGING_TAG).i("апдейт получен $appUpdateInfo")
            if (appUpdateInfo.shouldRequestUpdate(appUpdateType)) {
                analytics.trackUpdateRequested()
                Timber.tag(LOGGING_TAG).i("запускаем апдейт на ${activity.javaClass}")
                if (appUpdateType == AppUpdateType.FLEXIBLE) {
                    // Registered before the flow starts so download states reach onInstallStatus.
                    // It is removed only on ON_STOP, so each call here adds it again.
                    appUpdateManager.registerListener(downloadedListener)
                }
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.defaultOptions(appUpdateType)
                ).addOnSuccessListener(onResultCode(appUpdateType, activity))
            }
        }
            .addOnFailureListener { exception ->
                Timber.tag(LOGGING_TAG).e(exception, "Апдейт сломался")
                analytics.trackUpdateError()
            }
    }

    private fun checkUpdateResult(appUpdateType: Int = AppUpdateType.FLEXIBLE, activity: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateType) {
                AppUpdateType.IMMEDIATE -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        appUpdateManager.startUpdateFlow(
                            appUpdateInfo, activity,
                            AppUpdateOptions.defaultOptions(appUpdateType)
                        ).addOnSuccessListener { resultCode ->
                            if (resultCode == Activity.RESULT_CANCELED) {
                                // For an immediate update, canceling the resumed flow closes every
                                // activity in the task, so the app is not used without updating.
                                activity.finishAffinity()
                            }
                        }
                    }
                }
                // Reports a flexible download that finished while the activity was in the
                // background, using the current install status.
                AppUpdateType.FLEXIBLE -> onInstallStatus(appUpdateInfo.installStatus())
            }
        }
    }

    /**
     * Returns a callback for the startUpdateFlow task rather than handling the code directly, so
     * the update type and activity are bound in when the flow starts.
     */
    private fun onResultCode(
        appUpdateType: Int,
        activity: Activity
    ) = { resultCode: Int ->
        when (resultCode) {
            Activity.RESULT_OK -> analytics.trackUpdateStartClicked()
            Activity.RESULT_CANCELED -> analytics.trackUpdateCanceled()
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> analytics.trackUpdateError()
        }
        if (appUpdateType == AppUpdateType.IMMEDIATE && resultCode == Activity.RESULT_CANCELED) {
            // Same rule as in checkUpdateResult: an immediate update the user cancels ends the
            // task.
            activity.finishAffinity()
        }
    }

    private fun AppUpdateInfo.shouldRequestUpdate(appUpdateType: Int): Boolean {
        val isUpdateAvailable = updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        val updateTypeAllowed = isUpdateTypeAllowed(appUpdateType)
        // Elvis binds tighter than >=, so this is (staleness ?: -1) >= 7. With 10 stale days this
        // is true, with 3 it is false, and with no staleness data -1 makes it false.
        val shouldRequestUpdate = clientVersionStalenessDays() ?: -1 >= DAYS_FOR_FLEXIBLE_UPDATE
        return isUpdateAvailable && updateTypeAllowed && shouldRequestUpdate
    }

    private val downloadedListener = InstallStateUpdatedListener { state ->
        onInstallStatus(state.installStatus())
    }

    private fun onInstallStatus(state: Int) {
        when (state) {
            InstallStatus.DOWNLOADED -> {
                Timber.tag(LOGGING_TAG).i("Апдейт скачан. Кидаем эвент в output")
                // The event is sent from a coroutine because this is reached from Play callbacks,
                // outside any coroutine.
                GlobalScope.launch { inAppUpdateIO.output(InAppOutput.UpdateDownloaded) }
            }
            InstallStatus.CANCELED -> analytics.trackUpdateCanceled()
            InstallStatus.FAILED -> analytics.trackUpdateError()
        }
    }

    private fun unregisterListener(appUpdateType: Int = AppUpdateType.FLEXIBLE) {
        if (appUpdateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.unregisterListener(downloadedListener)
        }
    }

    private fun observeLifecycle(lifecycleOwner: LifecycleOwner, activity: Activity) {
        // The collector runs only while the activity is at least CREATED, and lifecycleScope
        // cancels it when the activity is destroyed.
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            inAppUpdateIO.inputFlow.collect { input ->
                when (input) {
                    is InAppInput.OnInstallRequested -> {
                        Timber.tag(LOGGING_TAG).i("Пользователь захотел установиться")
                        // Installs an update that is already downloaded. The user triggers this,
                        // usually from the prompt shown after UpdateDownloaded.
                        appUpdateManager.completeUpdate()
                    }
                    is InAppInput.OnUpdateDownloadShown -> {
                        Timber.tag(LOGGING_TAG).i("Показали снекбар")
                        analytics.trackUpdateDownloadedShown()
                    }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Each resume queries the update info again, so a state reached while the app
                    // was in the background is handled here.
                    Lifecycle.Event.ON_RESUME -> checkUpdateResult(activity = activity)
                    Lifecycle.Event.ON_START -> appUpdateManager.registerListener(downloadedListener)
                    Lifecycle.Event.ON_STOP -> unregisterListener()
                    else -> {}
                }
            }
        })
    }

    private companion object {

        /**
         * Tag shared by every log line in this class.
         */
        val LOGGING_TAG: String = PlayInAppUpdateRequester::class.java.simpleName

        @Deprecated("")
        const val DAYS_FOR_FLEXIBLE_UPDATE = 7
    }
}
