/*
 * Keeps a single reusable composable lambda that renders CalendarDaysOfTheWeek with the sample
 * weekdays from CalendarPreviewData. It is built once with a fixed key.
 */
package ru.torbetra.newcalendar.presentation.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsCalendarDaysOfTheWeekKt {
  @Suppress("UNCHECKED_CAST")
  internal var lambda1: (Composer, Int) -> Unit =
    composableLambdaInstance(-629554570, false, @Composable {
      CalendarDaysOfTheWeek(CalendarPreviewData.daysOfTheWeek())
    }) as (Composer, Int) -> Unit
}
