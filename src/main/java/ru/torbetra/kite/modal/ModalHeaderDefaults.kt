/*
 * Gives modal headers the system-bar window insets limited to the top and horizontal sides, so the
 * header does not apply the bottom system-bar inset.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable

public object ModalHeaderDefaults {
    public val windowInsets: WindowInsets
        @Composable get() = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
}
