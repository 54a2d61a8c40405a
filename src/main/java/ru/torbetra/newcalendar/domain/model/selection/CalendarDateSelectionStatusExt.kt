/*
 * Turns any selection state into a nullable start day and a nullable end day, so callers don't
 * need to match on the state types themselves.
 */
package ru.torbetra.newcalendar.domain.model.selection

import org.threeten.bp.LocalDate

val CalendarDateSelectionStatus.dates: Pair<LocalDate?, LocalDate?>
  get() = Pair(forwardDate, backwardDate)

/**
 * The when covers every sealed subtype, so a new state type must be handled here and in
 * backwardDate before the code compiles.
 */
val CalendarDateSelectionStatus.forwardDate: LocalDate?
  get() = when (this) {
    is CalendarBothDatesSelectionStatus.ForwardOnly -> forwardDate
    is CalendarBothDatesSelectionStatus.Selected -> forwardDate
    is CalendarBothDatesSelectionStatus.NoSelected -> null
  }

val CalendarDateSelectionStatus.backwardDate: LocalDate?
  get() = when (this) {
    is CalendarBothDatesSelectionStatus.ForwardOnly -> null
    is CalendarBothDatesSelectionStatus.Selected -> backwardDate
    is CalendarBothDatesSelectionStatus.NoSelected -> null
  }
