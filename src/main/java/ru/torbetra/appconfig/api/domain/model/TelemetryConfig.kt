/*
 * Builds an immutable telemetry setting of chunk size and idle period from optional raw values;
 * the private constructor leaves only DEFAULT and create.
 */
package ru.torbetra.appconfig.api.domain.model

import org.threeten.bp.Duration
import kotlin.ranges.coerceAtLeast

class TelemetryConfig private constructor(val chunkSize: Int, val idlePeriod: Duration) {
    companion object {
        val DEFAULT = TelemetryConfig(10, Duration.ofSeconds(5))

        fun create(chunkSize: Int?, idlePeriodMs: Long?): TelemetryConfig {
            return TelemetryConfig(
                when {
                    chunkSize == null || chunkSize <= 0 -> DEFAULT.chunkSize
                    else -> chunkSize.coerceAtLeast(1)
                },
                when {
                    // A missing or non-positive period falls back to five seconds, and positive
                    // values are raised to at least one second, so 300 becomes 1000 ms while 2500
                    // stays 2500 ms.
                    idlePeriodMs == null || idlePeriodMs <= 0 -> DEFAULT.idlePeriod
                    else -> Duration.ofMillis(idlePeriodMs.coerceAtLeast(1000))
                }
            )
        }
    }
}
