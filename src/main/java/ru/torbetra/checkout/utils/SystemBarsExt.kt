/*
 * Colours the activity's status and navigation bars and sets whether their icons are dark.
 */
package ru.torbetra.checkout.utils

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.view.WindowCompat

fun Activity.setupSystemBars(
    isLightStatusBar: Boolean,
    @ColorRes statusBarColorRes: Int,
    isLightNavigationBar: Boolean,
    @ColorRes navigationBarColorRes: Int,
) {
    window.statusBarColor = getColor(statusBarColorRes)
    window.navigationBarColor = getColor(navigationBarColorRes)
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = isLightStatusBar
        isAppearanceLightNavigationBars = isLightNavigationBar
    }
}
