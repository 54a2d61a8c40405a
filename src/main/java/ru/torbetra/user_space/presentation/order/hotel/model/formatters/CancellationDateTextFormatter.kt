/*
 * Builds the cancelled-order bubble text by formatting the cancellation time with
 * OrderDateTimeFormatter and passing it into a string resource. The chosen date format depends on
 * whether the cancellation happened in the current year, taken from CurrentDateTimeProvider.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.formatters

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.ui.R

@ScreenScope
class CancellationDateTextFormatter @Inject constructor(
    private val dateTimeFormatter: OrderDateTimeFormatter,
    private val currentDateTimeProvider: CurrentDateTimeProvider
) {

    fun format(cancelledAt: ZonedDateTime): TextUiModel {
        // Only year numbers are compared, so a cancellation on 31 December viewed on 1 January
        // counts as another year and uses the format with the year.
        val isCurrentYear = cancelledAt.year == currentDateTimeProvider.nowZonedDateTime.year
        return TextResource(
            R.string.ussn_bubble_order_was_cancelled,
            dateTimeFormatter.format(
                cancelledAt,
                if (isCurrentYear) {
                    OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                } else {
                    OrderDateTimeFormat.STATUS_DATE_TIME
                }
            )
        )
    }
}
