/*
 * Shared composable lambda that draws the plus outline icon without a content description.
 */
package ru.torbetra.kite.counter

import androidx.compose.runtime.Composable

import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal val ValueCounterAddIcon: @Composable () -> Unit = {
  Icon(Icons.plus_outline, null)
}
