/*
 * Gap sizes for a status block in Medium and XSmall variants; the two differ only in the addon
 * bottom gap, 16 dp against 12 dp.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object StatusBlockTokens {
  @JvmStatic
  val layoutMediumAddonBottomGap: Dp = 16.dp

  @JvmStatic
  val layoutMediumContentGap: Dp = 8.dp

  @JvmStatic
  val layoutMediumLayoutGap: Dp = 16.dp

  @JvmStatic
  val layoutXSmallAddonBottomGap: Dp = 12.dp

  @JvmStatic
  val layoutXSmallContentGap: Dp = 8.dp

  @JvmStatic
  val layoutXSmallLayoutGap: Dp = 16.dp
}
