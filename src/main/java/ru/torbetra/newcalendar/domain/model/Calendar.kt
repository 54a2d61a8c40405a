/*
 * Holds one immutable calendar state. Prices are keyed by date, with an optional separate price
 * for the current selection.
 */
package ru.torbetra.newcalendar.domain.model

import java.util.Currency
import org.threeten.bp.LocalDate
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus

data class Calendar(
    val todayDate: LocalDate,
    val currentDirection: CalendarDirectionType,
    val directionDates: CalendarDirectionDates,
    val allDatesRange: NonEmptyRange<LocalDate>,
    val weekends: Set<LocalDate>,
    val availableDatesRange: NonEmptyRange<LocalDate>?,
    val selectionPrices: SelectionPrices?,
    val filters: Filters = Filters,
    val dateSelectionStatus: CalendarDateSelectionStatus
) {
    object Filters

    data class SelectionPrices(
        val value: Map<LocalDate, Price>,
        val dateSelectionPrice: Price?
    )

    data class Price(val amount: Int, val currency: Currency, val isMinimalInMonth: Boolean) {

        /**
         * Summing keeps this price's currency and stays minimal-in-month only if both are, e.g.
         * 100 minimal plus 50 non-minimal gives 150, not minimal.
         */
        operator fun plus(price: Price) = copy(
            amount = amount + price.amount,
            isMinimalInMonth = isMinimalInMonth && price.isMinimalInMonth
        )
    }
}
