/*
 * Works out the last day of the highlighted range: the end of the available range where the
 * config gives one, else the end of the train sale period, else the end of the calendar.
 */
package ru.torbetra.calendar.presentation.builder

import java.util.Calendar
import javax.inject.Inject
import ru.torbetra.calendar.CalendarScope
import ru.torbetra.calendar.domain.model.CalendarConfig

@CalendarScope
internal class MaxHighlightDateBuilder @Inject constructor() {

    fun build(config: CalendarConfig, salePeriodDays: Int?): Calendar {
        val date = when (val feature = config.feature) {
            is CalendarConfig.Feature.AvailableDatesRange -> feature.toDate.clone() as Calendar
            CalendarConfig.Feature.None -> (config.currentDate.clone() as Calendar).apply {
                if (salePeriodDays != null) {
                    add(Calendar.DAY_OF_MONTH, salePeriodDays)
                } else {
                    add(Calendar.MONTH, CALENDAR_SIZE_MONTHS - 1)
                    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                }
            }
        }
        return date.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
    }

    companion object {
        /** How many months the calendar grid holds, the current one first. */
        const val CALENDAR_SIZE_MONTHS = 12
    }
}
