/*
 * Sends funnel events to AppsFlyer and counts telemetry metrics for first attempts, retries,
 * successes and failures. Events that fail are stored for later sending. When the singleton is
 * built, it reads back the stored AppsFlyer failures, deletes each one and resends it through
 * sendEvent. Each resent event carries its original timestamp as an extra parameter, which marks
 * it as a retry. If a retry fails, the event is saved again with that first timestamp, so the
 * one-week cleanup is measured from the first failure.
 */
package ru.torbetra.analytics.impl.funnel.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin
import ru.torbetra.analytics.impl.funnel.common.data.repo.FunnelFailedEventsRepo
import ru.torbetra.analytics.impl.funnel.common.domain.FunnelFailedEvent
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import timber.log.Timber

@Singleton
internal class AppsflyerFunnelTrackerPluginImpl @Inject constructor(
    private val context: Context,
    private val funnelFailedEventsRepo: FunnelFailedEventsRepo,
    private val appInfoProvider: ApplicationInfoProvider
) : AppsflyerFunnelTrackerPlugin {

    /**
     * Launched save and replay coroutines run on IO. Any exception they throw reaches this
     * handler, which only logs it through Timber.d.
     */
    private val coroutineContext = Dispatchers.IO + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)
        }
    }

    init {
        // Replay starts in the constructor but runs asynchronously, so building the object does
        // not wait on storage.
        processFailedEvents()
    }

    override fun sendEvent(event: String, params: Map<String, Any>) {
        // The failed-timestamp parameter is present only on replayed events. It selects between
        // the first-attempt metric names and the retry metric names below.
        val isFirstSending = params[PARAM_FAILED_TIMESTAMP] == null
        // A missing or non-Long value falls back to the current time. For example, a replay of an
        // event that first failed at 1000 keeps 1000 as its timestamp.
        val timeOfSending = params[PARAM_FAILED_TIMESTAMP] as? Long ?: System.currentTimeMillis()
        val metricLabels = mapOf("event" to event, "appVersion" to appInfoProvider.applicationVersion)
        Telemetry.sendMetric(
            Metric(
                if (isFirstSending) {
                    "appsflyer_event_sending_first_attempt"
                } else {
                    "appsflyer_event_sending_retry_attempt"
                },
                1.0,
                MetricType.COUNTER,
                metricLabels
            )
        )
        // This flag is local to one sendEvent call. If onError fires more than once for the call,
        // the failure metric is counted once, but every firing still launches a save.
        var wasOnErrorMetricSend = false
        AppsFlyerLib.getInstance().logEvent(context, event, params,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Telemetry.sendMetric(
                        Metric(
                            if (isFirstSending) {
                                "appsflyer_event_sent"
                            } else {
                                "appsflyer_event_sent_after_retry"
                            },
                            1.0,
                            MetricType.COUNTER,
                            metricLabels
                        )
                    )
                }

                override fun onError(code: Int, message: String) {
                    if (!wasOnErrorMetricSend) {
                        Telemetry.sendMetric(
                            Metric(
                                if (isFirstSending) {
                                    "appsflyer_event_sending_failed"
                                } else {
                                    "appsflyer_event_sending_failed_on_retry"
                                },
                                1.0,
                                MetricType.COUNTER,
                                buildMap {
                                    putAll(metricLabels)
                                    // The error code is added as a label only on failure metrics.
                                    put("code" to code.toString())
                                }
                            )
                        )
                        wasOnErrorMetricSend = true
                    }
                    // The failed event is saved with its original params. On a retry those params
                    // already include the failed-timestamp key.
                    GlobalScope.launch(coroutineContext) {
                        funnelFailedEventsRepo.saveFailedEvent(
                            FunnelFailedEvent(
                                eventName = event,
                                params = params,
                                type = EventType.Funnel.Type.APPSFLYER,
                                timestamp = timeOfSending
                            )
                        )
                    }
                }
            }
        )
    }

    private fun processFailedEvents() {
        GlobalScope.launch(coroutineContext) {
            // Failed events older than a week are dropped before the rest are replayed
            funnelFailedEventsRepo.deleteOldEventsByTimestampAndType(
                cutoffTimestamp = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7L),
                type = EventType.Funnel.Type.APPSFLYER
            )

            // Reads every stored AppsFlyer failure.
            funnelFailedEventsRepo.getAllFailedEventsByType(EventType.Funnel.Type.APPSFLYER).forEach {
                // Deleting the row before resending prevents duplicates. If the resend fails
                // again, onError stores a fresh row with the same timestamp.
                funnelFailedEventsRepo.deleteEventById(it.id)
                sendEvent(it.eventName, it.params.toMutableMap().apply { put(PARAM_FAILED_TIMESTAMP, it.timestamp) })
            }
        }
    }

    private companion object {
        /**
         * This key is added to replayed params and is also passed to AppsFlyer together with the
         * event's own parameters.
         */
        const val PARAM_FAILED_TIMESTAMP = "failedEventTimestamp"
    }
}
