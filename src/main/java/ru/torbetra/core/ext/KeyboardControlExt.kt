/*
 * Shows or hides the soft keyboard through the InputMethodManager system service. Nothing happens
 * when that service is unavailable, or, when closing, when the window token is null.
 */
package ru.torbetra.core.ext

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.openKeyboard(view: View): InputMethodManager? {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.run {
        showSoftInput(view, InputMethodManager.SHOW_FORCED)
        // Runs after showSoftInput and passes the same forced-show flag, with hiding limited to
        // implicitly shown input.
        toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }
    return inputMethodManager
}

/**
 * Returns null when there is no token or no service. Otherwise it returns the result of
 * hideSoftInputFromWindow.
 */
fun Context.closeKeyboard(windowToken: IBinder?): Boolean? {
    return windowToken?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            it,
            0
        )
    }
}
