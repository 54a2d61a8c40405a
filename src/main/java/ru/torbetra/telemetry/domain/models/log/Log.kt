/*
 * A log record as callers hand it to the library: level, message and typed key-value data.
 */
package ru.torbetra.telemetry.domain.models.log

data class Log(
    val level: LogLevel,
    val message: String,
    val data: Map<String, DataValue> = emptyMap(),
) {

    sealed class DataValue {
        data class String(val value: kotlin.String) : DataValue()

        data class Int(val value: kotlin.Int) : DataValue()

        data class Float(val value: kotlin.Float) : DataValue()
    }
}
