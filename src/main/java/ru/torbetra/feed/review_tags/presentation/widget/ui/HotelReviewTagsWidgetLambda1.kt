package ru.torbetra.feed.review_tags.presentation.widget.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

// Horizontal three-dot icon tinted with the theme's curacao color.
internal val lambda1: @Composable () -> Unit = {
    Icon(
        painter = rememberPainter(Icons.dot_3_horizontal_outline),
        contentDescription = null,
        tint = TutuTheme.colors.curacao,
    )
}
