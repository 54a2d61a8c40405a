/*
 * Supplies layout defaults for a bottom sheet: a top-rounded panel shape, extra content padding
 * shared with ModalDefaults, and system-bar insets split so the sheet takes only the top side
 * while the content and footer take the horizontal and bottom sides.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.shape.RoundedCorners

object BottomSheetLayoutDefaults {
    internal val shape: Shape = PanelSize._600.shape(RoundedCorners.Top)

    val contentAdditionalPaddings: PaddingValues = ModalDefaults.contentAdditionalPaddings

    val sheetWindowInsets: WindowInsets
        @Composable
        get() = WindowInsets.systemBars.only(WindowInsetsSides.Top)

    val contentWindowInsets: WindowInsets
        @Composable
        get() = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)

    val footerWindowInsets: WindowInsets
        @Composable
        get() = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
}
