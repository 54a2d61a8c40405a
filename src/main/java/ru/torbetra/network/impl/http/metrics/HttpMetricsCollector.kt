/*
 * Listens to OkHttp call events and times each phase of a call with the monotonic elapsed-realtime
 * clock, keeping one mutable record per Call in a concurrent map. callStart creates the record;
 * later events only update an existing record, so events for unknown calls are ignored. A caller
 * registers a result callback through collect. When the call ends, fails or is cancelled, the
 * record and the callback are removed and turned into an HttpMetrics snapshot. Nothing is reported
 * unless both a record and a callback exist at that moment.
 */
package ru.torbetra.network.impl.http.metrics

import android.os.SystemClock
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Класс отвечающий за подсчет метрик времени отработки шагов запроса ([HttpStepDurations]).
 * Использует `android.os.SystemClock`. Тем самым убирает проблему переводов часов на устройстве.
 */
internal class HttpMetricsCollector : EventListener() {
    /**
     * Entries live from callStart until the first terminal event for that call.
     */
    private val metricsMap = ConcurrentHashMap<Call, CollectingHttpMetrics>()
    /**
     * Filled by collect and emptied together with the record when metrics are reported.
     */
    private val onCollectedListeners = ConcurrentHashMap<Call, (HttpMetrics) -> Unit>()

    /**
     * Начать сбор метрик запроса.
     *
     * @param call запрос для сбора метрик
     * @param onStarted колбэк вызываемый после регистрации [call] для сбора метрик
     * @param onCollected колбэк вызываемый когда все метрики собраны
     */
    fun collect(call: Call, onStarted: () -> Unit, onCollected: (httpMetrics: HttpMetrics) -> Unit) {
        // Must happen before the call's terminal event, otherwise onCollected finds no callback
        // and the metrics are dropped.
        onCollectedListeners[call] = onCollected
        onStarted.invoke()
    }

    /**
     * The first terminal event removes the record, so a later callEnd or callFailed for the same
     * call updates and reports nothing.
     */
    override fun canceled(call: Call) {
        updateMetric(call) {
            it.intervals.total.stopMeasure()
        }
        onCollected(call)
    }

    override fun callStart(call: Call) {
        // Replaces any record left for the same call, then starts both the init-stage and total
        // intervals at the same instant.
        metricsMap[call] = CollectingHttpMetrics(call)
        updateMetric(call) {
            it.intervals.call.startMeasure()
            it.intervals.total.startMeasure()
        }
    }

    override fun callEnd(call: Call) {
        updateMetric(call) {
            it.intervals.total.stopMeasure()
        }
        onCollected(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        updateMetric(call) {
            it.failure = ioe
            it.intervals.total.stopMeasure()
        }
        onCollected(call)
    }

    override fun proxySelectStart(call: Call, url: HttpUrl) {
        // Этап инициализации вызова заканчивается с началом выбора прокси
        updateMetric(call) {
            it.intervals.call.stopMeasure()
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        updateMetric(call) {
            it.intervals.dns.startMeasure()
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        updateMetric(call) {
            it.intervals.dns.stopMeasure()
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        updateMetric(call) {
            it.intervals.connection.startMeasure()
        }
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
    ) {
        updateMetric(call) {
            it.intervals.connection.stopMeasure()
            // A null protocol is stored as given.
            it.protocol = protocol
        }
    }

    override fun secureConnectStart(call: Call) {
        updateMetric(call) {
            it.intervals.tls.startMeasure()
        }
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        updateMetric(call) {
            it.intervals.tls.stopMeasure()
            // Stays null when the handshake is null.
            it.tlsVersion = handshake?.tlsVersion?.name
        }
    }

    override fun requestHeadersStart(call: Call) {
        updateMetric(call) {
            it.intervals.request.startMeasure()
        }
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        updateMetric(call) {
            it.intervals.request.stopMeasure()
        }
    }

    /**
     * Moves the request finish to the end of the body when one is sent, so the interval covers
     * headers plus body; without a body it ends at requestHeadersEnd.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        updateMetric(call) {
            it.intervals.request.stopMeasure()
        }
    }

    override fun responseHeadersStart(call: Call) {
        updateMetric(call) {
            it.intervals.response.startMeasure()
        }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        updateMetric(call) {
            it.intervals.response.stopMeasure()
        }
    }

    /**
     * Likewise extends the response interval from the end of the headers to the end of the body.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        updateMetric(call) {
            it.intervals.response.stopMeasure()
        }
    }

    private fun onCollected(call: Call) {
        // Returns without reporting if either entry is missing; the record is removed before the
        // callback is looked up.
        val metrics = metricsMap.remove(call) ?: return
        val listener = onCollectedListeners.remove(call) ?: return
        listener.invoke(
            HttpMetrics(
                stepDurations = metrics.run {
                    // A phase that never started or never finished yields a null duration, for
                    // example dns and localConnection on a reused connection.
                    HttpStepDurations(
                        totalMs = this.intervals.total.duration,
                        dnsMs = this.intervals.dns.duration,
                        callMs = this.intervals.call.duration,
                        roundTimeTripMs = this.intervals.roundTripTime,
                        tlsMs = this.intervals.tls.duration,
                        connectionMs = this.intervals.connection.duration,
                        timeToFirstByteMs = this.intervals.timeToFirstByte,
                    )
                },
                tlsVersion = metrics.tlsVersion,
                protocol = metrics.protocol,
                result = metrics.httpRequestResult,
                isConnectionReused = metrics.isConnectionReused,
            ),
        )
    }

    private fun updateMetric(call: Call, block: (metrics: CollectingHttpMetrics) -> Unit) {
        // Does nothing for calls that have no record, that is before callStart or after reporting.
        metricsMap[call]?.let(block)
    }

    private class CollectingHttpMetrics(
        val call: Call,
        var protocol: Protocol? = null,
        var tlsVersion: String? = null,
        val intervals: Intervals = Intervals(),
        var failure: Throwable? = null,
    ) {
        /**
         * True when neither a DNS lookup nor a connect ever started for this call.
         */
        val isConnectionReused get() = intervals.dns.start == null && intervals.connection.start == null
        val httpRequestResult: HttpRequestResult
            get() {
                val failure = failure
                return when {
                    // Cancellation is checked first, so a cancelled call that also stored a
                    // failure reports Cancelled.
                    call.isCanceled() -> HttpRequestResult.Cancelled
                    failure != null -> HttpRequestResult.Failed(failure)
                    else -> HttpRequestResult.Success
                }
            }
    }

    private class Intervals(
        val call: MutableInterval = MutableInterval(),
        val total: MutableInterval = MutableInterval(),
        val request: MutableInterval = MutableInterval(),
        val response: MutableInterval = MutableInterval(),
        val dns: MutableInterval = MutableInterval(),
        val connection: MutableInterval = MutableInterval(),
        val tls: MutableInterval = MutableInterval(),
    ) {
        val timeToFirstByte: Long?
            get() {
                // TTFB starts at connect start, or at request start when no connect happened; a
                // zero start is treated the same as a missing one. Example: a connection start of
                // 1000 and a response start of 1400 give 400; with a reused connection, a request
                // start of 1100 gives 300.
                val start = connection.start?.takeIf { it != 0L }
                    ?: request.start
                val finish = response.start
                return MutableInterval(start = start, finish = finish).duration
            }
        /**
         * Measured from connect start to TLS start. It is null when either phase never started,
         * for example on plain HTTP or on a reused connection.
         */
        val roundTripTime: Long?
            get() = MutableInterval(
                start = connection.start,
                finish = tls.start,
            ).duration
    }

    /**
     * Each measure call overwrites its end with the current elapsed time; the constructor sets
     * both ends only for the derived intervals.
     */
    private class MutableInterval(start: Long? = null, finish: Long? = null) {

        var start: Long? = start
            private set
        var finish: Long? = finish
            private set

        val duration: Long?
            get() {
                val start = start
                val finish = finish
                // Example: a start of 1000 and a finish of 1250 give 250. A finish before the
                // start gives 0, and a missing end gives null.
                return if (start != null && finish != null) (finish - start).coerceAtLeast(0L) else null
            }

        fun startMeasure() {
            start = SystemClock.elapsedRealtime()
        }

        fun stopMeasure() {
            finish = SystemClock.elapsedRealtime()
        }
    }
}
