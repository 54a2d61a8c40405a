/*
 * Holds four shared icon lambdas, alternating plus then minus. They are kept as mutable internal
 * properties that start out pointing at top-level composable values.
 */
package ru.torbetra.kite.counter

import androidx.compose.runtime.Composable

public object ComposableSingletonsCounterKt {
  internal var lambda1: @Composable () -> Unit = ComposableSingletonsCounterKt1

  internal var lambda2: @Composable () -> Unit = ComposableSingletonsCounterKt2

  internal var lambda3: @Composable () -> Unit = ComposableSingletonsCounterKt3

  internal var lambda4: @Composable () -> Unit = ComposableSingletonsCounterKt4
}
