/*
 * Builds the booking deadline text by converting the given time with the local converter and
 * formatting it as a short date-time string. It then appends a time-zone label and returns both
 * parts as one composite text.
 */
package ru.torbetra.checkout.ui.base.formatters

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateTimeFormatter
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BookingUntilDateFormatter @Inject constructor(
    private val dateTimeToLocalConverter: DateTimeToLocalConverter,
    private val shortDateTimeFormatter: ShortDateTimeFormatter,
    private val timeZoneTextFormatter: TimeZoneTextFormatter
) {

    fun format(dateTime: ZonedDateTime): TextUiModel {
        val localDateTime = dateTimeToLocalConverter.convert(dateTime)
        val formattedDate = shortDateTimeFormatter.format(localDateTime)
        // The zone label is taken from the converted value rather than the input, so the label
        // describes the same offset as the time shown.
        val formattedZoneName = timeZoneTextFormatter.format(localDateTime)

        // The two parts are passed without a separator, so any spacing between the date and the
        // zone name must come from the texts themselves.
        return CompositeText(texts = *arrayOf(formattedDate.toText(), formattedZoneName))
    }
}
