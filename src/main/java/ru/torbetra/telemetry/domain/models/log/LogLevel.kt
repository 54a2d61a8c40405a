/*
 * Severity of a log record.
 */
package ru.torbetra.telemetry.domain.models.log

enum class LogLevel {
    INFO,
    WARN,
    ERROR,
}
