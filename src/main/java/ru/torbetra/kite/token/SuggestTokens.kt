/*
 * Two fixed spacing values for suggest items: a context gap and a header top padding.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object SuggestTokens {
  @JvmStatic
  val layoutGapContext: Dp = 12.dp

  @JvmStatic
  val layoutItemHeaderPaddingTop: Dp = 4.dp
}
