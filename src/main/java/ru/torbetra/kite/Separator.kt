/*
 * Draws 1 dp separator lines, vertical or horizontal, in a color that defaults to
 * SeparatorDefaults.color. The hidden deprecated overloads keep the older modifier-only signature
 * for compiled callers and forward to the color-taking versions.
 */
package ru.torbetra.kite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun VerticalSeparator(modifier: Modifier = Modifier, color: Color = SeparatorDefaults.color) {
    // requiredWidth keeps the line exactly 1 dp wide even against the parent's constraints, while
    // fillMaxHeight stretches it to the parent's maximum height.
    Box(
        modifier
            .requiredWidth(1.dp)
            .fillMaxHeight()
            .background(color = color),
    )
}

@Composable
fun HorizontalSeparator(modifier: Modifier = Modifier, color: Color = SeparatorDefaults.color) {
    Box(
        modifier
            .requiredHeight(1.dp)
            .fillMaxWidth()
            .background(color = color)
    )
}

/**
 * Поддерживается ради обратной совместимости
 */
@Deprecated(message = "Поддерживается ради обратной совместимости", level = DeprecationLevel.HIDDEN)
@Composable
fun VerticalSeparator(modifier: Modifier = Modifier) {
    // HIDDEN keeps this overload for compiled code but hides it from source, so modifier-only
    // calls resolve to the color-taking version.
    VerticalSeparator(modifier, SeparatorDefaults.color)
}

/**
 * Поддерживается ради обратной совместимости
 */
@Deprecated(message = "Поддерживается ради обратной совместимости", level = DeprecationLevel.HIDDEN)
@Composable
fun HorizontalSeparator(modifier: Modifier = Modifier) {
    HorizontalSeparator(modifier, SeparatorDefaults.color)
}
