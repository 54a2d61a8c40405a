package ru.torbetra.network.impl.http.metrics

/**
 * Все длительности конкретизированы в мс.
 */
class HttpStepDurations(
    val totalMs: Long?,
    val dnsMs: Long?,
    val callMs: Long?,
    val roundTimeTripMs: Long?,
    val tlsMs: Long?,
    val connectionMs: Long?,
    val timeToFirstByteMs: Long?,
)
