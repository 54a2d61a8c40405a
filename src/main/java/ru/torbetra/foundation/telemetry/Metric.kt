package ru.torbetra.foundation.telemetry

enum class MetricType {
    COUNTER,
    SUMMARY,
    HISTOGRAM
}

/** One value of a metric, with labels that split it (e.g. screen, endpoint) */
data class Metric(
    val name: String,
    val value: Double,
    val type: MetricType,
    val labels: Map<String, String> = emptyMap(),
) {
    /** For callers that give the type before the value */
    constructor(
        name: String,
        metricType: MetricType,
        value: Double,
        labels: Map<String, String> = emptyMap(),
    ) : this(name, value, metricType, labels)
}

/** A metric whose value is the time between its start and its stop */
data class MeasurableMetric(
    val name: String,
    val type: MetricType,
    val labels: Map<String, String> = emptyMap(),
)

/**
 * Marks a Retrofit method whose request time is sent as a metric under [metricLabel].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MeasurableApiRequest(val metricLabel: String)
