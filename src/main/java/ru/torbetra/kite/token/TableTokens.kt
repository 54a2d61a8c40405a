/*
 * Fixed spacing for a table, used only inside the module: item and content gaps, plus header
 * paddings for six header sizes from XLarge down to XxSmall.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object TableTokens {
  @JvmStatic
  val layoutTableItemGap: Dp = 4.dp

  @JvmStatic
  val layoutContentPaddingTop: Dp = 4.dp

  @JvmStatic
  val layoutContentPaddingBottom: Dp = 8.dp

  @JvmStatic
  val layoutContentGap: Dp = 8.dp

  /**
   * Every header size keeps a 4 dp gap. Top plus bottom padding is 8+2=10 dp for XLarge, 12 dp for
   * Large, 14 dp for Medium and Small, and 6+6=12 dp for XSmall and XxSmall, so it does not simply
   * follow size.
   */
  @JvmStatic
  val layoutHeaderXLargePaddingTop: Dp = 8.dp

  @JvmStatic
  val layoutHeaderXLargePaddingBottom: Dp = 2.dp

  @JvmStatic
  val layoutHeaderXLargeGap: Dp = 4.dp

  @JvmStatic
  val layoutHeaderXLargeIconPaddingTop: Dp = 0.dp

  @JvmStatic
  val layoutHeaderLargePaddingTop: Dp = 8.dp

  @JvmStatic
  val layoutHeaderLargePaddingBottom: Dp = 4.dp

  @JvmStatic
  val layoutHeaderLargeGap: Dp = 4.dp

  @JvmStatic
  val layoutHeaderLargeIconPaddingTop: Dp = 0.dp

  @JvmStatic
  val layoutHeaderMediumPaddingTop: Dp = 8.dp

  @JvmStatic
  val layoutHeaderMediumPaddingBottom: Dp = 6.dp

  @JvmStatic
  val layoutHeaderMediumGap: Dp = 4.dp

  /**
   * Only Medium and XxSmall give the icon a 1 dp top offset; every other size uses 0 dp.
   */
  @JvmStatic
  val layoutHeaderMediumIconPaddingTop: Dp = 1.dp

  @JvmStatic
  val layoutHeaderSmallPaddingTop: Dp = 8.dp

  @JvmStatic
  val layoutHeaderSmallPaddingBottom: Dp = 6.dp

  @JvmStatic
  val layoutHeaderSmallGap: Dp = 4.dp

  @JvmStatic
  val layoutHeaderSmallIconPaddingTop: Dp = 0.dp

  @JvmStatic
  val layoutHeaderXSmallPaddingTop: Dp = 6.dp

  @JvmStatic
  val layoutHeaderXSmallPaddingBottom: Dp = 6.dp

  @JvmStatic
  val layoutHeaderXSmallGap: Dp = 4.dp

  @JvmStatic
  val layoutHeaderXSmallIconPaddingTop: Dp = 0.dp

  @JvmStatic
  val layoutHeaderXxSmallPaddingTop: Dp = 6.dp

  @JvmStatic
  val layoutHeaderXxSmallPaddingBottom: Dp = 6.dp

  @JvmStatic
  val layoutHeaderXxSmallGap: Dp = 4.dp

  @JvmStatic
  val layoutHeaderXxSmallIconPaddingTop: Dp = 1.dp
}
