/*
 * Puts the train crash sender in front of the default uncaught-exception handler that was set
 * before, so both see every uncaught crash.
 */
package ru.torbetra.analytics.api.telemetry.train

/**
 * Добавление отправщика метрик о падениях при работе с ПТТ-модуля в обработчик падений приложения
 */
fun addTrainTelemetryCrashMetricSender(
    trainTelemetryCrashMetricSender: TrainTelemetryCrashMetricSender
) {
    // The previous handler is read before it is replaced so that it still runs after the metric is
    // sent. If none was set, only the sender runs. Calling this twice chains two senders, and each
    // crash is then counted twice.
    val oldExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { t, e ->
        trainTelemetryCrashMetricSender.uncaughtException(t, e)
        oldExceptionHandler?.uncaughtException(t, e)
    }
}
