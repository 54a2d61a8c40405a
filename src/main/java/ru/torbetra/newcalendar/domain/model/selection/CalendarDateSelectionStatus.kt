/*
 * Sets the contract every selection state follows: selectDate returns the next state,
 * currentDirection tells which end comes next, and clear by default keeps the same state.
 */
package ru.torbetra.newcalendar.domain.model.selection

import org.threeten.bp.LocalDate

import ru.torbetra.foundation.models.Product
import ru.torbetra.newcalendar.CalendarDirectionType

/**
 * Состояние диапазона выбранных дат календаря.
 */
sealed interface CalendarDateSelectionStatus {
  fun selectDate(newDate: LocalDate, product: Product?): CalendarDateSelectionStatus
  val currentDirection: CalendarDirectionType
  fun clear(): CalendarDateSelectionStatus = this
}
