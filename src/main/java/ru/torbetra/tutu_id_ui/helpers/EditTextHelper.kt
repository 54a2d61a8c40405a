/*
 * Runs an action when the soft keyboard's Done key is pressed in an EditText.
 */
package ru.torbetra.tutu_id_ui.helpers

import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Расширение для обработки нажатия на клавишу Done в EditText.
 *
 * Данная функция вызывает указанное действие.
 *
 * @param action Лямбда-выражение, которое будет выполнено при нажатии на клавишу Done.
 */
fun EditText.setOnClickKeyboardDoneListener(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            // Returning true marks the event as handled. Other action ids return false, so the
            // default handling still runs.
            true
        } else {
            false
        }
    }
}
