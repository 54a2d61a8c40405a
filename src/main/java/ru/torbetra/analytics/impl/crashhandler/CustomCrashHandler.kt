/*
 * Installs a process-wide uncaught-exception hook that tags each crash with the feature it came
 * from. The hook asks ThrowableToFeatureTagMapper for a tag and writes it as a Crashlytics custom
 * key. In release builds only, it also sends a crash counter metric to Telemetry. It then passes
 * the exception to the handler that was installed before.
 */
package ru.torbetra.analytics.impl.crashhandler

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isRelease
import ru.torbetra.telemetry.Telemetry
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.MetricType

class CustomCrashHandler @Inject constructor(private val appInfoProvider: ApplicationInfoProvider) {

    fun install() {
        val mapper = ThrowableToFeatureTagMapper(TutuFeatureTagPackageMatcher())

        // Read before replacing it so the chain is kept; it can be null if no handler was set
        // earlier.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            val featureTag = mapper.map(e, FeatureTag.LIST)?.name.orEmpty()

            sendToCrashlytics(featureTag)
            if (BUILD_TYPE.isRelease) {
                sendToTelemetry(featureTag)
            }

            // Runs last, so the tag and metric are recorded before the earlier handler takes over;
            // if there was none, nothing more happens.
            defaultExceptionHandler?.uncaughtException(t, e)
        }
    }

    private fun sendToCrashlytics(featureTag: String) {
        Firebase.crashlytics.setCustomKey(
            "feature",
            featureTag
        )
    }

    private fun sendToTelemetry(featureTag: String) {
        Telemetry.sendMetricNow(
            Metric(
                name = "application_crash",
                value = 1.0,
                type = MetricType.COUNTER,
                tags = mapOf(
                    "feature" to featureTag,
                    "application_version" to appInfoProvider.applicationVersion
                )
            )
        )
    }
}
