/*
 * Supplies the default window insets for the bottom tab bar: the system-bar insets limited to the
 * horizontal and bottom sides, so the top inset is never applied.
 */
package ru.torbetra.kite.tabbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable

/**
 * Defaults used by [TabBar].
 */
object TabBarDefaults {

    /**
     * Standard window insets for bottom tab bar.
     */
    val windowInsets: WindowInsets
        @Composable
        get() = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
}
