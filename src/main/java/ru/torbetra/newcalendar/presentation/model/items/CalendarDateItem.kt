/*
 * Immutable model of one day in the calendar: its styled display text, a today flag, availability,
 * an optional price, and private payload markers that place the day at week and month edges. Those
 * markers are read only through the four boolean helpers below.
 */
package ru.torbetra.newcalendar.presentation.model.items

import kotlinx.collections.immutable.ImmutableSet
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.presentation.model.TextUiModel

data class CalendarDateItem(
    val date: LocalDate,
    val primaryText: PrimaryText,
    val isToday: Boolean,
    val state: Availability,
    val price: Price?,
    private val payloads: ImmutableSet<Payload>
) : CalendarItem, CalendarInWeekItem {

    data class PrimaryText(
        val value: TextUiModel,
        val style: Style,
    ) {

        enum class Style {
            DEFAULT,
            SELECTED,
            WEEKEND,
            WEEKEND_UNAVAILABLE,
            UNAVAILABLE
        }
    }

    data class Availability(
        val isAvailable: Boolean,
        val isClickable: Boolean
    )

    data class Price(
        val text: TextUiModel,
        val isMinimalInMonth: Boolean
    )

    enum class Payload {
        FIRST_DAY_OF_WEEK,
        LAST_DAY_OF_WEEK,
        FIRST_DAY_OF_MONTH,
        LAST_DAY_OF_MONTH
    }

    /**
     * True if either marker is present. For example, a month's 1st that falls mid-week still
     * counts as a first day.
     */
    fun isFirstDayOfWeekOrMonth(): Boolean =
        payloads.contains(Payload.FIRST_DAY_OF_WEEK)
            || payloads.contains(Payload.FIRST_DAY_OF_MONTH)

    fun isLastDayOfWeekOrMonth(): Boolean =
        payloads.contains(Payload.LAST_DAY_OF_WEEK)
            || payloads.contains(Payload.LAST_DAY_OF_MONTH)


    /**
     * Needs both markers at once, such as a month's 1st that is also the last day of its week.
     */
    fun isLastDayOfWeekAndFirstInMonth(): Boolean =
        payloads.contains(Payload.LAST_DAY_OF_WEEK)
            && payloads.contains(Payload.FIRST_DAY_OF_MONTH)

    fun isFirstDayOfWeekAndLastInMonth(): Boolean =
        payloads.contains(Payload.FIRST_DAY_OF_WEEK)
            && payloads.contains(Payload.LAST_DAY_OF_MONTH)
}
