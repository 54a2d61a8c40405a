/*
 * Declares telemetry operations for metrics, logs and timed measurements, and a companion object
 * that implements them by forwarding every call to one delegate. The delegate must be installed
 * through set before any call, because reading an unset lateinit field throws.
 */
package ru.torbetra.foundation.telemetry

interface Telemetry {
    fun sendMetric(metric: Metric)
    fun sendLog(log: Log)

    fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean = false)

    fun stopMetricMeasure(metric: MeasurableMetric)

    companion object : Telemetry {

        private lateinit var impl: Telemetry

        override fun sendMetric(metric: Metric) {
            impl.sendMetric(metric)
        }

        override fun sendLog(log: Log) {
            impl.sendLog(log)
        }

        override fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean) {
            impl.startMetricMeasure(metric, isOverwriteExisting)
        }

        override fun stopMetricMeasure(metric: MeasurableMetric) {
            impl.stopMetricMeasure(metric)
        }

        fun set(impl: Telemetry) {
            // set may succeed only once. A second call fails the require check with
            // IllegalArgumentException, so the delegate cannot be replaced later.
            require(!Companion::impl.isInitialized) { "Телеметрия уже проинициализирована" }
            Companion.impl = impl
        }
    }
}
