/*
 * Finds the month the calendar opens on, as a position in the built month list, using the
 * configured selection direction to pick the reference date.
 */
package ru.torbetra.newcalendar.presentation.model.builder

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import org.threeten.bp.temporal.ChronoUnit

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.extensions.direction
import ru.torbetra.newcalendar.extensions.yearMonth
import ru.torbetra.newcalendar.presentation.model.items.CalendarMonthItem
import ru.torbetra.newcalendar.presentation.model.state.CalendarYearMonthUiModel

@ScreenScope
class CalendarInitialMonthProvider @Inject constructor(
    private val config: CalendarConfig
) {

    fun provide(monthItems: ImmutableList<CalendarMonthItem>): Int {
        val date = when (config.dateSelectionMode.direction) {
            CalendarDirectionType.FORWARD -> config.product.forwardDate
            // Backward mode falls back to the forward date when no backward date is set.
            CalendarDirectionType.BACKWARD -> config.product.backwardDate ?: config.product.forwardDate
        }
        val state = CalendarYearMonthUiModel(yearMonth = date.yearMonth)
        // This counts whole months from the first list item, so a list starting at March 2024 and
        // a date in June 2024 give index 3. A date before the first month gives a negative index,
        // and an empty list throws from first().
        return (ChronoUnit.MONTHS.between(monthItems.first().month, state.yearMonth)).toInt()
    }

}
