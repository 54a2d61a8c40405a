/*
 * Rezones a ZonedDateTime to the device default zone while keeping the same instant, and is
 * injectable with no dependencies.
 */
package ru.torbetra.checkout.core.utils

import javax.inject.Inject
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal class DateTimeToLocalConverterImpl @Inject constructor() : DateTimeToLocalConverter {

    override fun convert(dateTime: ZonedDateTime) =
        dateTime.withZoneSameInstant(ZoneId.systemDefault())
}
