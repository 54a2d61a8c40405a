package ru.torbetra.messenger.presentation.ui.viewer.view

import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

// Navigation icon of the top app bar
internal val lambda1: @Composable () -> Unit = {
    Icon(
        icon = Icons.angle_arrow_small_left_outline,
        contentDescription = null,
    )
}

// Download icon of the drop-down menu
internal val lambda2: @Composable () -> Unit = {
    Icon(
        icon = Icons.arrow_down_line_horizontal_outline,
        contentDescription = null,
    )
}
