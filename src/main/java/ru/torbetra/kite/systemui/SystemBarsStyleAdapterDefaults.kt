/*
 * Default styles: a fully transparent, theme-following status bar, and a theme-following
 * navigation bar with the default scrims.
 */
package ru.torbetra.kite.systemui

import androidx.compose.ui.graphics.Color

object SystemBarsStyleAdapterDefaults {

    internal val statusBarStyle = SystemBarStyle.auto(
        Color.Transparent, Color.Transparent,
    )
    internal val navigationBarStyle = SystemBarStyle.auto(
        DefaultLightScrim, DefaultDarkScrim,
    )
}
