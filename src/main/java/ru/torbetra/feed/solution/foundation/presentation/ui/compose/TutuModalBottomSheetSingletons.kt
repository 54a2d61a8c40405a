/*
 * Holds a single composable lambda that shows the text "Content" in the theme's blackberry colour,
 * using the Material 3 Text.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.torbetra.design.compose.TutuTheme

object TutuModalBottomSheetSingletons {

    internal val lambda1: @Composable () -> Unit = {
        Text("Content", color = TutuTheme.colors.blackberry)
    }
}
