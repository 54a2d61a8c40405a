package ru.torbetra.tutu_id_ui.helpers

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

fun closeKeyboard(context: Context, windowToken: IBinder?) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/** A tap on the view (outside the inputs) closes the keyboard and takes the focus away. */
fun View.hideKeyboardOnClick() {
    setOnClickListener {
        closeKeyboard(context, windowToken)
        rootView.findFocus()?.clearFocus()
    }
}
