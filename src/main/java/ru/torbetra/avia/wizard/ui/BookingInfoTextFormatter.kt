/*
 * Builds the booking info texts from string resources. The price comes from the shared upsale
 * price helper, the time limit from the injected date formatter, and the ticket count from a
 * plural resource.
 */
package ru.torbetra.avia.wizard.ui

import android.content.Context
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.logic.api.model.BookingUpsale
import ru.torbetra.avia.wizard.R
import ru.torbetra.foundation.formatters.DateWithZoneFormatter

/**
 * Texts of the booking info block, in display order: the booking's price, the time it is held
 * until, and how many tickets it holds.
 */
class BookingInfoTextFormatter(
    private val dateWithZoneFormatter: DateWithZoneFormatter,
) {

    fun format(context: Context, bookingUpsale: BookingUpsale, ticketsCount: Int): Triple<String, String, String> {
        // The limit arrives as UTC millis and is shown in the device's default zone. For example,
        // a limit at 12:00 UTC reads 15:00 on a device set to UTC+3.
        val timeLimit = dateWithZoneFormatter.format(
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(bookingUpsale.utcTimeLimit.millis), ZoneId.systemDefault())
        )
        val first = context.getString(
            R.string.avia_booking_info_first,
            TutuStringUtils.getBookingUpsalePriceString(bookingUpsale)
        )
        val second = context.getString(R.string.avia_booking_info_second, timeLimit)
        // Only the tail is pluralised. ticketsCount is passed twice: once to choose the plural
        // form and once as its format argument, e.g. 2 picks the form for two and fills in "2".
        val third = context.getString(R.string.avia_booking_info_third_head) +
            context.resources.getQuantityString(R.plurals.avia_booking_info_third_tail, ticketsCount, ticketsCount)
        // The order of the triple is price, time limit, tickets, matching the three resources
        // above.
        return Triple(first, second, third)
    }
}
