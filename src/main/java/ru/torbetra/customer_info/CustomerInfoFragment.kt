/*
 * An EditText extension that shows an end-side close icon, driven by two triggers. A text watcher
 * reacts to edits, and a focus listener reacts to focus changes, so the icon stays correct
 * whichever happens last.
 */
package ru.torbetra.customer_info

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

// Shows the clear icon only while the field is focused and its text is not blank
fun EditText.applyClearIcon() {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable leaves the current drawables untouched.
            if (s == null) return
            // The focus check keeps text set while the field is unfocused from bringing the icon
            // up.
            if (s.isNotBlank() && this@applyClearIcon.hasFocus()) {
                this@applyClearIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
            } else {
                // Resource id 0 means no drawable, so this clears all four compound-drawable
                // slots, not just the end one.
                this@applyClearIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
    // Android keeps one focus listener per view, so this replaces any focus listener set earlier
    // on the field.
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus && text.isNotBlank()) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
