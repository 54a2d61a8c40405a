/*
 * Makes a Fragment's host window draw edge to edge behind the system bars, with the given bar
 * colours and light or dark icons. The status bar is always set up first, then the navigation bar.
 * The status step replaces the window's whole system UI visibility value, and the navigation step
 * only ORs its flag onto it.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.os.Build
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

import ru.torbetra.design.R

/**
 * Both bars default to light icons and a transparent colour from the design resources, so a call
 * with no arguments gives transparent bars with dark icons.
 */
fun Fragment.setupSystemBars(
    isLightStatusBar: Boolean = true,
    @ColorRes statusColorRes: Int = R.color.tutu_transparent,
    isLightNavigationBar: Boolean = true,
    @ColorRes navColorRes: Int = R.color.tutu_transparent
) {
    // The order matters here: setupStatusBar overwrites the visibility flags, so running it after
    // setupNavBar would clear the light navigation bar flag.
    requireActivity().window.apply {
        setupStatusBar(this, isLightStatusBar, statusColorRes)
        setupNavBar(this, isLightNavigationBar, navColorRes)
    }
}

/**
 * Reads and writes the deprecated decor view flags in one place, so the deprecation warning is
 * suppressed only here.
 */
@Suppress("DEPRECATION")
private var Window.systemUiVisibility: Int
    get() = decorView.systemUiVisibility
    set(value) {
        decorView.systemUiVisibility = value
    }

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private fun setupStatusBar(
    window: Window,
    isLightStatusBar: Boolean,
    @ColorRes statusColorRes: Int
) {
    // Plain assignment drops any visibility flags set earlier on this window.
    window.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    if (isLightStatusBar) {
        window.systemUiVisibility = window.systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    // The status bar colour only takes effect when the translucent status flag is cleared and the
    // window draws the system bar backgrounds.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = window.context.getColor(statusColorRes)
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private fun setupNavBar(
    window: Window,
    isLightNavigationBar: Boolean,
    @ColorRes navColorRes: Int
) {
    // Below Android O nothing is done, so both the icon style and the colour of the navigation bar
    // stay as they were.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (isLightNavigationBar) {
            window.systemUiVisibility = window.systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        window.navigationBarColor = window.context.getColor(navColorRes)
    }
}
