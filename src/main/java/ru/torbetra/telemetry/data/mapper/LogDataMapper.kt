/*
 * Flattens a validated log's typed data map into plain string pairs for the API, and marks each
 * numeric value's type in its key so the receiver can read the number back from text.
 */
package ru.torbetra.telemetry.data.mapper

import ru.torbetra.telemetry.domain.models.NonEmptyString
import ru.torbetra.telemetry.domain.models.log.ValidatedLog

internal class LogDataMapper {

    /**
     * For example, an Int 3 under "count" becomes "count_int" -> "3". If two entries map to the
     * same key, the later put overwrites the earlier one.
     */
    fun mapToApi(data: Map<NonEmptyString, ValidatedLog.DataValue>): Map<String, String> {
        return buildMap {
            data.forEach { (key, value) ->
                put(
                    transformDataKeyToApi(key.value, value),
                    toApi(value)
                )
            }
        }
    }

    // Numeric values get a type suffix on their key
    private fun transformDataKeyToApi(key: String, dataValue: ValidatedLog.DataValue): String {
        val type = when (dataValue) {
            is ValidatedLog.DataValue.String -> ""
            is ValidatedLog.DataValue.Int -> "_int"
            is ValidatedLog.DataValue.Float -> "_float"
        }

        return "$key$type"
    }

    private fun toApi(dataValue: ValidatedLog.DataValue): String {
        // String values are unwrapped two levels to their raw text. Numeric values use toString,
        // so Int 3 becomes "3".
        return when (dataValue) {
            is ValidatedLog.DataValue.String -> dataValue.value.value
            is ValidatedLog.DataValue.Int -> dataValue.value.toString()
            is ValidatedLog.DataValue.Float -> dataValue.value.toString()
        }
    }
}
