/*
 * Holds one shared composable lambda that draws an empty Box filling all available space. The
 * instance is created once with a fixed key and untracked, and then reused instead of being
 * rebuilt on each composition.
 */
package ru.torbetra.newcalendar.presentation.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * Composable singletons for BottomSheetLayout.kt
 */
object ComposableSingletonsBottomSheetLayoutKt {
  @Suppress("UNCHECKED_CAST")
  internal var lambda1: (Composer, Int) -> Unit =
    composableLambdaInstance(505889180, false, @Composable {
      Box(Modifier.fillMaxSize())
    }) as (Composer, Int) -> Unit
}
