/*
 * Supplies the default window insets for the nav bar.
 */
package ru.torbetra.kite.navbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable

object NavBarDefaults {
    /**
     * Only the top and horizontal system bar insets are kept, so the bottom bar inset is never
     * applied.
     */
    val windowInsets: WindowInsets @Composable get() = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
}
