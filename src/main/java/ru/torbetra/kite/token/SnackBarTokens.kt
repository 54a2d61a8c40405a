/*
 * Fixed colour and size values for a snack bar, with light and dark backgrounds, held as read-only
 * properties of one internal object that code in the module reads directly.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object SnackBarTokens {
  @JvmStatic
  val colorLightBackground: Color = Color(0xFFF5F5F9)

  @JvmStatic
  val colorDarkBackground: Color = Color(0xFF33364D)

  @JvmStatic
  val layoutPaddingTop: Dp = 16.dp

  @JvmStatic
  val layoutItemGap: Dp = 12.dp

  @JvmStatic
  val layoutItemPaddingHorizontal: Dp = 16.dp

  @JvmStatic
  val layoutItemPaddingVertical: Dp = 8.dp

  @JvmStatic
  val layoutItemBorderRadius: Dp = 16.dp

  /**
   * Width bounds are 228 dp minimum and 480 dp maximum, which leaves a 252 dp range.
   */
  @JvmStatic
  val layoutItemMinWidth: Dp = 228.dp

  @JvmStatic
  val layoutItemMaxWidth: Dp = 480.dp
}
