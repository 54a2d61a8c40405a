/*
 * Builds and sends one INFO telemetry record about how long the app took to start, along with the
 * app id, version, SDK level, installer, device brand and model, and whether this is the first
 * launch. The constructor launches an IO coroutine that reads the first-start preference, which
 * defaults to true when absent, and writes false back when it is true, so only the very first run
 * reports true. sendOnAppStarted reads that cached flag without waiting for the coroutine. A call
 * made before the read finishes therefore reports the flag as null.
 */
package ru.torbetra.splash

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.data.AppPreferences
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.Log.DataValue
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry
import javax.inject.Inject

/**
 * Preference key for the first-start flag. A missing key is read as true, meaning the app has
 * never started before.
 */
private const val FIRST_START_APP_FLAG_FIELD_NAME = "is_first_start"

@ScreenScope
class SplashTelemetry @Inject constructor(
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val applicationInfoProvider: ApplicationInfoProvider,
    dispatchersProvider: DispatchersProvider
) {

    /**
     * Stays null until the init coroutine completes. toString then puts the text null into the
     * log.
     */
    private var isFirstLaunch: Boolean? = null
    private var scope: CoroutineScope

    init {
        // With SupervisorJob, a failure in this child does not cancel the scope.
        scope = CoroutineScope(SupervisorJob())
        // Reads the first-start flag once and clears it for later launches
        scope.launch(dispatchersProvider.io) {
            isFirstLaunch = appPreferences.getBoolean(FIRST_START_APP_FLAG_FIELD_NAME, true)
            if (isFirstLaunch == true) {
                appPreferences.edit()
                    .putBoolean(FIRST_START_APP_FLAG_FIELD_NAME, false)
                    .apply()
            }
        }
    }

    fun sendOnAppStarted(startTime: Long) {
        // The platform returns null when no installer is recorded, and orEmpty below turns that
        // into an empty string.
        val installSource = context.packageManager.getInstallerPackageName(context.packageName)
        val log = Log(
            level = LogLevel.INFO,
            message = "app_start_time",
            data = mapOf(
                "app" to DataValue.String(applicationInfoProvider.applicationId),
                "app_version" to DataValue.String(applicationInfoProvider.applicationVersion),
                "android_sdk_version" to DataValue.String(Build.VERSION.SDK_INT.toString()),
                "install_source" to DataValue.String(installSource.orEmpty()),
                "is_first_launch" to DataValue.String(isFirstLaunch.toString()),
                "brand" to DataValue.String(Build.BRAND),
                "model" to DataValue.String(Build.MODEL),
                "start_time" to DataValue.Int(startTime.toInt())
            )
        )
        Telemetry.sendLog(log)
    }
}
