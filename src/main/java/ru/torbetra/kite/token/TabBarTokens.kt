/*
 * A single fixed height for a tab bar, 56 dp, readable only inside the module.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object TabBarTokens {
  @JvmStatic
  val layoutHeight: Dp = 56.dp
}
