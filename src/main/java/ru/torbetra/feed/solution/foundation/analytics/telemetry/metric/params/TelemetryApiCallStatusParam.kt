/*
 * Limits an API call status to three fixed strings via a private constructor.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params

@JvmInline
public value class TelemetryApiCallStatusParam private constructor(public val value: String) {
    public companion object {
        /**
         * Each read builds a new wrapper; equality goes by the string.
         */
        public val success: TelemetryApiCallStatusParam get() = TelemetryApiCallStatusParam("success")
        public val fail: TelemetryApiCallStatusParam get() = TelemetryApiCallStatusParam("fail")
        public val empty: TelemetryApiCallStatusParam get() = TelemetryApiCallStatusParam("empty")
    }
}
