/*
 * Turns a log level into the back end's name for it.
 */
package ru.torbetra.telemetry.data.mapper

import ru.torbetra.telemetry.domain.models.log.LogLevel

internal class LogLevelMapper {

    fun mapToApi(level: LogLevel): String =
        when (level) {
            LogLevel.INFO -> "info"
            LogLevel.WARN -> "warning"
            LogLevel.ERROR -> "error"
        }
}
