/*
 * Supplies page margins and gutters as Compose Dp values for six size steps, Xs through Xxl,
 * through getters on a singleton object. Both scales step the same way: 16 for Xs to Md, 24 for
 * Lg, and 32 for Xl and Xxl, so the margin and gutter at any one step are always equal.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object MainLayoutTokens {
    @JvmStatic
    val layoutMarginHorizontalXs: Dp
        get() = 16.dp

    @JvmStatic
    val layoutMarginHorizontalSm: Dp
        get() = 16.dp

    @JvmStatic
    val layoutMarginHorizontalMd: Dp
        get() = 16.dp

    @JvmStatic
    val layoutMarginHorizontalLg: Dp
        get() = 24.dp

    @JvmStatic
    val layoutMarginHorizontalXl: Dp
        get() = 32.dp

    @JvmStatic
    val layoutMarginHorizontalXxl: Dp
        get() = 32.dp

    @JvmStatic
    val layoutGutterXs: Dp
        get() = 16.dp

    @JvmStatic
    val layoutGutterSm: Dp
        get() = 16.dp

    @JvmStatic
    val layoutGutterMd: Dp
        get() = 16.dp

    @JvmStatic
    val layoutGutterLg: Dp
        get() = 24.dp

    @JvmStatic
    val layoutGutterXl: Dp
        get() = 32.dp

    @JvmStatic
    val layoutGutterXxl: Dp
        get() = 32.dp
}
