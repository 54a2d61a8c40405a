/*
 * Builds the calendar's first state from its config: the picked days, the return-day mode with its
 * "without return ticket" button, no prices yet, and the highlighted range from today (or from
 * the departure day when the return day is picked) to the end of the calendar or the available
 * range.
 */
package ru.torbetra.calendar.presentation.builder

import java.util.Calendar
import javax.inject.Inject
import ru.torbetra.calendar.CalendarScope
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.model.CalendarViewState
import ru.torbetra.calendar.presentation.model.FiltersViewState
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar

@CalendarScope
internal class CalendarInitialViewStateBuilder @Inject constructor(
    private val maxHighlightDateBuilder: MaxHighlightDateBuilder,
    private val filtersViewStateBuilder: FiltersViewStateBuilder,
) {

    fun build(config: CalendarConfig): CalendarViewState {
        val isReturn = config.direction == CalendarConfig.Direction.BACKWARD
        val minHighlightDate = when (val feature = config.feature) {
            is CalendarConfig.Feature.AvailableDatesRange -> feature.fromDate.clone() as Calendar
            CalendarConfig.Feature.None -> config.fromDate
                ?.takeIf { isReturn }
                ?.toCalendar()
                ?: (config.currentDate.clone() as Calendar)
        }.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val maxHighlightDate = maxHighlightDateBuilder.build(config, salePeriodDays = null)
        return CalendarViewState(
            title = null,
            leftDate = config.fromDate,
            rightDate = config.toDate,
            isReturn = isReturn,
            withNoReturnTicketButton = isReturn,
            calendarSize = MaxHighlightDateBuilder.CALENDAR_SIZE_MONTHS,
            pricesCalendar = PricesCalendar(emptyMap()),
            minHighlightDate = minHighlightDate,
            maxHighlightDate = if (maxHighlightDate.before(minHighlightDate)) minHighlightDate else maxHighlightDate,
        )
    }

    fun buildFilters(): FiltersViewState = filtersViewStateBuilder.buildInitial()
}
