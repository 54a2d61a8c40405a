/*
 * A numbered spacing scale in dp, shared as read-only constants inside the module.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The name suffix is not the dp value. The suffix rises by 50 per step, while the dp step grows: 2
 * dp up to _300, 4 dp up to _650 and 8 dp after that, so _700 is 48 dp.
 */
internal object SpacingTokens {
  @JvmStatic
  val _0: Dp = 0.dp

  @JvmStatic
  val _50: Dp = 2.dp

  @JvmStatic
  val _100: Dp = 4.dp

  @JvmStatic
  val _150: Dp = 6.dp

  @JvmStatic
  val _200: Dp = 8.dp

  @JvmStatic
  val _250: Dp = 10.dp

  @JvmStatic
  val _300: Dp = 12.dp

  @JvmStatic
  val _350: Dp = 16.dp

  @JvmStatic
  val _400: Dp = 20.dp

  @JvmStatic
  val _450: Dp = 24.dp

  @JvmStatic
  val _500: Dp = 28.dp

  @JvmStatic
  val _550: Dp = 32.dp

  @JvmStatic
  val _600: Dp = 36.dp

  @JvmStatic
  val _650: Dp = 40.dp

  @JvmStatic
  val _700: Dp = 48.dp

  @JvmStatic
  val _750: Dp = 56.dp

  @JvmStatic
  val _800: Dp = 64.dp

  @JvmStatic
  val _850: Dp = 72.dp

  @JvmStatic
  val _900: Dp = 80.dp
}
