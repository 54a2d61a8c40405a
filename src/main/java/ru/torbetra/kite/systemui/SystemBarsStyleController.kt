/*
 * Finds the Window behind the current composition and wraps it in a controller that is remembered
 * for the composition. A dialog's own window is preferred. Otherwise the context chain is
 * unwrapped to an Activity. The impl property picks a styling implementation by API level and
 * caches it in a file-level variable.
 */
package ru.torbetra.kite.systemui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

@Composable
fun rememberSystemBarsStyleController(): SystemBarsStyleController? {
    // Yields null when no window is found, so callers must handle the missing controller.
    return findWindow()?.let { window ->
        remember { SystemBarsStyleController(window) }
    }
}

@Composable
private fun findWindow(): Window? {
    val view = LocalView.current

    (view.parent as? DialogWindowProvider)?.window?.let { return it }

    // Not inside a dialog, so fall back to the Activity's window.
    return findWindow(view.context)
}

private var cachedImpl: SystemBarsControllerStyleImpl? = null

// Lazily picks the implementation matching the running API level.
internal val impl: SystemBarsControllerStyleImpl
    get() {
        // After the first read, the cached implementation is returned without checking the API
        // level again.
        cachedImpl?.let { return it }
        val created: SystemBarsControllerStyleImpl =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 27, for example, this check fails and the next branch picks Api26.
                Api29()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Api26()
            } else {
                Api23()
            }
        cachedImpl = created
        return created
    }

private fun findWindow(context: Context): Window? {
    var ctx = context
    // Unwraps ContextWrapper layers until an Activity is reached. It returns null when a context
    // in the chain is neither an Activity nor a wrapper.
    while (ctx !is Activity) {
        if (ctx !is ContextWrapper) return null
        ctx = ctx.baseContext
    }
    return ctx.window
}
