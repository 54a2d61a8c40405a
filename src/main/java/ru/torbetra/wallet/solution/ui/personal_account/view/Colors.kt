/*
 * Chooses the personal account screen's main background from the current Kite color scheme.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

internal val mainBackgroundColor: Color
    @Composable get() =
        if (isKiteDarkColorScheme()) {
            KiteTheme.colors.mainLayout
        } else {
            KiteTheme.colors.backgroundNeutral
        }

/**
 * Only `ColorScheme.Dark` counts as dark, so any other scheme gets `backgroundNeutral`.
 */
@Composable
@ReadOnlyComposable
private fun isKiteDarkColorScheme(): Boolean {
    return LocalColorScheme.current == ColorScheme.Dark
}
