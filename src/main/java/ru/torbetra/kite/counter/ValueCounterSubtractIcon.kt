/*
 * Shared composable lambda that draws the minus outline icon without a content description.
 */
package ru.torbetra.kite.counter

import androidx.compose.runtime.Composable

import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal val ValueCounterSubtractIcon: @Composable () -> Unit = {
  Icon(Icons.minus_outline, null)
}
