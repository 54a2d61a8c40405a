/*
 * Holds the immutable state a calendar screen renders: a header with an optional clear or close
 * control, an optional footer with button text and price info, the month items shown from
 * initialMonthIndex, and the weekday labels. DatesSelection keeps the forward and backward dates
 * and answers per-day questions, so month items can mark the chosen ends and the days between
 * them.
 */
package ru.torbetra.newcalendar.presentation.model.state

import kotlinx.collections.immutable.ImmutableList
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.newcalendar.presentation.model.items.CalendarMonthItem

data class CalendarViewState(
    val isPricesAvailable: Boolean,
    val initialMonthIndex: Int,
    val header: Header,
    val footer: Footer?,
    val datesSelection: DatesSelection,
    val items: ImmutableList<CalendarMonthItem>,
    val daysOfTheWeek: ImmutableList<DayOfTheWeek>,

    ) {
    data class Header(
        val button: ControlButton?,
        val primaryText: TextUiModel,
        val secondaryText: TextUiModel?
    ) {
        sealed interface ControlButton {
            data object Clear : ControlButton
            data object Close : ControlButton
        }
    }

    data class Footer(
        val buttonText: TextUiModel?,
        val priceInfo: PriceInfo?,
        val showPriceWarning: Boolean = false
    ) {
        data class PriceInfo(
            val primaryText: TextUiModel,
            val directionText: TextUiModel,
        )
    }

    data class DayOfTheWeek(val name: TextUiModel, val isWeekend: Boolean)

    data class DatesSelection(
        val forwardDate: LocalDate?,
        val backwardDate: LocalDate?,
    ) {
        fun isBothSelected() = forwardDate != null && backwardDate != null

        /**
         * This returns false whenever either date is null, because it first requires
         * isBothSelected.
         */
        fun isBothDatesAreSame() = isBothSelected() && forwardDate == backwardDate

        // Strictly between the two selected dates, ends excluded
        fun isDateInSelectionRange(date: LocalDate): Boolean {
            // If forwardDate is later than backwardDate, no date passes both checks, so the range
            // is empty.
            return forwardDate != null && backwardDate != null &&
                    date.isAfter(forwardDate) &&
                    date.isBefore(backwardDate)
        }

        /**
         * Either end counts as selected. A null end never equals a given date, so only the set
         * ends match.
         */
        fun isDateSelected(date: LocalDate): Boolean {
            return date == forwardDate || date == backwardDate
        }
    }
}
