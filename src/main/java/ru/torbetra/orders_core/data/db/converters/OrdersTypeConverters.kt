/*
 * Room converters that store ZonedDateTime as ISO text with a numeric offset.
 */
package ru.torbetra.orders_core.data.db.converters

import androidx.room.TypeConverter
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

internal class OrdersTypeConverters {
    @TypeConverter
    fun fromZDTtoString(value: ZonedDateTime): String {
        // Sub-second digits and any region zone ID are lost, and UTC is written as +00:00 rather
        // than Z.
        return value.format(DateTimeFormatter.ofPattern(DATE_TIME_PATTERN))
    }

    @TypeConverter
    fun fromStringToZDT(value: String): ZonedDateTime {
        return ZonedDateTime.parse(value)
    }

    private companion object {
        // пример: "2023-08-03T07:57:00+03:00"
        private const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssxxx"
    }
}
