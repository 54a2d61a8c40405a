/*
 * Immutable summary of one finished call: protocol, TLS version name, reuse flag, per-step
 * durations and outcome.
 */
package ru.torbetra.network.impl.http.metrics

import okhttp3.Protocol

class HttpMetrics(
    val protocol: Protocol?,
    val tlsVersion: String?,
    /**
     * Соединение считается переиспользованным, если не было ни DNS-запроса, ни установки соединения
     */
    val isConnectionReused: Boolean,
    val stepDurations: HttpStepDurations,
    val result: HttpRequestResult,
)
