/*
 * Holds a fixed spacing scale in dp for layouts; each getter rebuilds its constant on every read,
 * and @JvmStatic lets Java callers reach the values as static methods.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object GridTokens {
    @JvmStatic val layout0: Dp get() = 0.dp
    @JvmStatic val layout100: Dp get() = 2.dp
    @JvmStatic val layout200: Dp get() = 4.dp
    @JvmStatic val layout250: Dp get() = 6.dp
    @JvmStatic val layout300: Dp get() = 8.dp
    @JvmStatic val layout350: Dp get() = 10.dp
    @JvmStatic val layout400: Dp get() = 12.dp
    @JvmStatic val layout500: Dp get() = 16.dp
    @JvmStatic val layout600: Dp get() = 24.dp
    @JvmStatic val layout700: Dp get() = 32.dp
}
