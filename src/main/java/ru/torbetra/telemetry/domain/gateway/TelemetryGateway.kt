/*
 * Domain entry points for telemetry: sending validated metrics and logs, sending a metric
 * immediately, starting and stopping a measured metric, and resending a log in its internal form.
 */
package ru.torbetra.telemetry.domain.gateway

import ru.torbetra.telemetry.domain.models.log.InternalLog
import ru.torbetra.telemetry.domain.models.log.ValidatedLog
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import ru.torbetra.telemetry.domain.models.metric.measure.ValidatedMeasurableMetric

/**
 * Шлюз телеметрии
 * Он обеспечивает API для отправки различных видов телеметрии на сервер
 */
internal interface TelemetryGateway {
  /**
   * Запускает отправку метрики на сервер
   *
   * @param [metric] метрика, значения которой будут отправлены на сервер
   */
  fun send(metric: ValidatedMetric)
  fun send(log: ValidatedLog)

  fun sendNow(metric: ValidatedMetric)

  fun startMetricMeasure(
    metric: ValidatedMeasurableMetric,
    isOverwriteExisting: Boolean
  )

  fun stopMetricMeasure(metric: ValidatedMeasurableMetric)

  /**
   * Takes InternalLog, the same type the failed-log repository uses to find stored entries.
   */
  fun retrySend(log: InternalLog)
}
