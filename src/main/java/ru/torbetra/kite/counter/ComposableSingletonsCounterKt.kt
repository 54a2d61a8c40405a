/*
 * Holds four shared icon lambdas, alternating plus then minus. They are kept as mutable internal
 * properties that start out pointing at top-level composable values.
 */
package ru.torbetra.kite.counter

import androidx.compose.runtime.Composable

public object ComposableSingletonsCounterKt {
  internal var lambda1: @Composable () -> Unit = StateCounterAddIcon

  internal var lambda2: @Composable () -> Unit = StateCounterSubtractIcon

  internal var lambda3: @Composable () -> Unit = ValueCounterAddIcon

  internal var lambda4: @Composable () -> Unit = ValueCounterSubtractIcon
}
