/*
 * Applies system bar styles to a window: draws the window edge to edge and sets the bar colours
 * (scrims) and icon appearance, with one implementation per range of API levels that differ in
 * what the platform allows (light navigation icons from API 26, contrast enforcement from 29).
 */
package ru.torbetra.kite.systemui

import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Styles the bars of one window; only the controller on top of the stack applies its style. */
class SystemBarsStyleController internal constructor(private val window: Window) {

    fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        isDarkAppearance: Boolean,
    ) {
        impl.setUp(
            window = window,
            view = window.decorView,
            statusBarStyle = statusBarStyle,
            navigationBarStyle = navigationBarStyle,
            statusBarIsDark = statusBarStyle.isDarkMode(isDarkAppearance),
            navigationBarIsDark = navigationBarStyle.isDarkMode(isDarkAppearance),
        )
    }
}

internal interface SystemBarsControllerStyleImpl {
    fun setUp(
        window: Window,
        view: View,
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )
}

internal open class Api23 : SystemBarsControllerStyleImpl {
    @Suppress("DEPRECATION")
    override fun setUp(
        window: Window,
        view: View,
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        // Before API 26 the navigation bar icons are always light, so its scrim stays dark.
        window.navigationBarColor = navigationBarStyle.getScrim(true)
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = !statusBarIsDark
    }
}

@RequiresApi(Build.VERSION_CODES.O)
internal open class Api26 : SystemBarsControllerStyleImpl {
    @Suppress("DEPRECATION")
    override fun setUp(
        window: Window,
        view: View,
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.getScrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

@RequiresApi(Build.VERSION_CODES.Q)
internal class Api29 : SystemBarsControllerStyleImpl {
    @Suppress("DEPRECATION")
    override fun setUp(
        window: Window,
        view: View,
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        // Following the theme, the platform keeps the navigation bar readable itself.
        window.isNavigationBarContrastEnforced = navigationBarStyle.isFollowingTheme()
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}
