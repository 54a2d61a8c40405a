/*
 * Keeps a single reusable composable lambda that renders the whole CalendarScreen from the sample
 * view state in CalendarPreviewData.
 */
package ru.torbetra.newcalendar.presentation.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsCalendarScreenKt {
  @Suppress("UNCHECKED_CAST")
  internal var lambda1: (Composer, Int) -> Unit =
    composableLambdaInstance(-403680363, false, @Composable {
      // The four empty lambdas turn every callback into a no-op, so this screen renders but does
      // not react to input.
      CalendarScreen(
        CalendarPreviewData.viewState(),
        {},
        {},
        {},
        {}
      )
    }) as (Composer, Int) -> Unit
}
