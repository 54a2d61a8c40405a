/*
 * Exposes the current ColorScheme to composables and to helpers that pick a value per scheme.
 */
@file:JvmName("ColorSchemeKt")

package ru.torbetra.kite.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Reads as Light wherever no provider sets it.
 */
public val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = compositionLocalOf { ColorScheme.Light }

public fun ColorScheme.invertColors(): ColorScheme {
    return if (this == ColorScheme.Light) ColorScheme.Dark else ColorScheme.Light
}

/**
 * Only the matching lambda runs, so the other branch's value is never built; any scheme that is
 * not Light takes dark.
 */
public fun <T> ColorScheme.select(
    light: () -> T,
    dark: () -> T,
): T {
    return if (this == ColorScheme.Light) light() else dark()
}

@Composable
public fun <T> selectColorScheme(
    light: () -> T,
    dark: () -> T,
): T {
    // Must run inside composition because it reads LocalColorScheme.
    val colorScheme = LocalColorScheme.current
    return if (colorScheme == ColorScheme.Light) light() else dark()
}
