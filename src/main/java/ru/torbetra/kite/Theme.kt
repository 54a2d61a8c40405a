/*
 * Provides the dark or light ColorScheme through LocalColorScheme to everything inside content,
 * following the system dark setting unless isDark is passed.
 */
package ru.torbetra.kite

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

@Composable
fun KiteTheme(isDark: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalColorScheme provides if (isDark) ColorScheme.Dark else ColorScheme.Light,
        content = content
    )
}
