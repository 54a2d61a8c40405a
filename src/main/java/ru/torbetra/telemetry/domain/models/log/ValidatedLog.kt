/*
 * Turns a raw Log into a serializable form that guarantees a non-empty message and drops unusable
 * data entries. The private constructor means a ValidatedLog is normally obtained through from.
 * from checks the message first, then filters each data entry and maps it onto the sealed
 * DataValue hierarchy.
 */
package ru.torbetra.telemetry.domain.models.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.telemetry.domain.models.NonEmptyString
import ru.torbetra.telemetry.domain.models.nonEmptyStringOf

@Serializable
internal data class ValidatedLog private constructor(
    val level: LogLevel,
    val message: NonEmptyString,
    val data: Map<NonEmptyString, DataValue>
) {
    companion object {
        /**
         * Returns null when the message is empty; entries with an empty key or an empty string value are dropped.
         */
        fun from(log: Log): ValidatedLog? {
            // For example, a message of "" stops validation here, so no data entries are examined.
            val validMessage = nonEmptyStringOf(log.message) ?: return null

            val validData = log.data.mapNotNull { (key, value) ->
                val validKey = nonEmptyStringOf(key) ?: return@mapNotNull null
                // Only the String branch can yield null; Int and Float values always survive.
                val validDataValue = when (value) {
                    is Log.DataValue.Float -> DataValue.Float(value.value)
                    is Log.DataValue.Int -> DataValue.Int(value.value)
                    is Log.DataValue.String -> nonEmptyStringOf(value.value)?.let { DataValue.String(it) }
                } ?: return@mapNotNull null
                validKey to validDataValue
            }.toMap()

            return ValidatedLog(
                level = log.level,
                message = validMessage,
                data = validData
            )
        }
    }

    /**
     * Each SerialName is written as the class discriminator that identifies the entry's value
     * type.
     */
    @Serializable
    sealed class DataValue {
        @Serializable
        @SerialName("string")
        class String(val value: NonEmptyString) : DataValue()

        @Serializable
        @SerialName("int")
        class Int(val value: kotlin.Int) : DataValue()

        @Serializable
        @SerialName("float")
        class Float(val value: kotlin.Float) : DataValue()
    }
}
