/*
 * Severity levels and a log record whose extra data can hold only string, integer and float
 * values.
 */
package ru.torbetra.foundation.telemetry

enum class LogLevel {
    INFO,
    WARN,
    ERROR
}

/** A log record with typed data */
data class Log(
    val level: LogLevel,
    val message: String,
    val data: Map<String, DataValue> = emptyMap(),
) {
    /**
     * The nested names shadow kotlin.String, Int and Float, so the types they wrap are written
     * fully qualified.
     */
    sealed interface DataValue {
        data class String(val value: kotlin.String) : DataValue
        data class Int(val value: kotlin.Int) : DataValue
        data class Float(val value: kotlin.Float) : DataValue
    }
}
