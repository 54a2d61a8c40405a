/*
 * Shows and hides the soft keyboard for a view.
 */
package ru.torbetra.checkout.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.showKeyboard() {
    // Focus comes first, since the input method shows the keyboard for the focused view.
    requestFocus()
    inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.clearFocusAndHideKeyboard() {
    clearFocus()
    hideKeyboard()
}

/**
 * Null when the context gives no input method manager, and the calls above then do nothing.
 */
private val View.inputMethodManager: InputMethodManager?
    get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
