/*
 * Contract for shifting a ZonedDateTime into a local time zone.
 */
package ru.torbetra.checkout.core.utils

import org.threeten.bp.ZonedDateTime

public interface DateTimeToLocalConverter {
    public fun convert(dateTime: ZonedDateTime): ZonedDateTime
}
