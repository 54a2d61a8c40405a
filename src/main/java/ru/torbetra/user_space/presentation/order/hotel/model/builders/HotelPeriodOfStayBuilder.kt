/*
 * Builds the two-line label for one hotel stay boundary from a single local date-time, putting the
 * date in the title and the clock time in the subtitle.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.model.SubtitleWithContentUiModel

@ScreenScope
class HotelPeriodOfStayBuilder @Inject constructor(
    private val dateTimeFormatter: OrderDateTimeFormatter,
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter
) {
    /**
     * The title takes only the date part, formatted with the three-letter-month formatter with
     * quoteMonth set. The subtitle formats the full value with the SIMPLE_TIME pattern. No
     * time-zone conversion is applied, so the value is shown as given.
     */
    fun build(localDateTime: LocalDateTime): SubtitleWithContentUiModel {
        return SubtitleWithContentUiModel(
            content = PlainText(text = threeLetterMonthDateFormatter.format(date = localDateTime.toLocalDate())),
            subtitle = PlainText(
                text = dateTimeFormatter.format(
                    dateTime = localDateTime,
                    format = OrderDateTimeFormat.SIMPLE_TIME
                )
            )
        )
    }
}
