/*
 * Extension helpers for TextView and TextInputEditText: text as a nullable String, the four
 * relative compound drawables as separate properties, tinting, text appearance, hiding the soft
 * keyboard, a Flow of text changes and an IME action callback. The four drawable properties share
 * the private drawables array and setDrawables. Since setDrawables rewrites all four slots at
 * once, setting one side keeps the other three.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.resolveAsColorStateList

/**
 * Reading converts the CharSequence to a String, so spans and styling are lost; a null text reads
 * as null.
 */
var TextView.textStr: String?
    get() = text?.toString()
    set(value) {
        text = value
    }

/**
 * Indexes 0 to 3 of the relative array are start, top, end and bottom, so start and end follow
 * layout direction rather than left and right.
 */
var TextView.drawableStart: Drawable?
    get() = drawables[0]
    set(value) = setDrawables(start = value)

var TextView.drawableTop: Drawable?
    get() = drawables[1]
    set(value) = setDrawables(top = value)

var TextView.drawableEnd: Drawable?
    get() = drawables[2]
    set(value) = setDrawables(end = value)

var TextView.drawableBottom: Drawable?
    get() = drawables[3]
    set(value) = setDrawables(bottom = value)

private val TextView.drawables: Array<Drawable?> get() = compoundDrawablesRelative

fun TextView.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun TextView.setDrawableTint(@ColorInt color: Int) {
    TextViewCompat.setCompoundDrawableTintList(
        this,
        ColorStateList.valueOf(color)
    )
}

fun TextView.setDrawableTint(color: ColorUiModel) {
    TextViewCompat.setCompoundDrawableTintList(this, color.resolveAsColorStateList(this))
}

/**
 * Each default reads the current drawable, so callers pass only the side they change; intrinsic
 * bounds size every drawable to its own dimensions.
 */
private fun TextView.setDrawables(
    start: Drawable? = drawableStart,
    top: Drawable? = drawableTop,
    end: Drawable? = drawableEnd,
    bottom: Drawable? = drawableBottom
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.setTextAppearanceCompat(@StyleRes style: Int) {
    TextViewCompat.setTextAppearance(this, style)
}

/**
 * Emits the current text on start and then every text change while collected.
 */
@ExperimentalCoroutinesApi
val TextView.textChangesFlow: Flow<CharSequence>
    get() = callbackFlow {
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend does not suspend inside the UI callback, and a value is dropped if the
                // channel buffer is full; null text is skipped.
                s?.let { trySend(it) }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        addTextChangedListener(listener)
        // Keeps the flow open until the collector cancels, then detaches the watcher so the view
        // no longer feeds the closed channel.
        awaitClose {
            this@textChangesFlow.removeTextChangedListener(listener)
        }
    }.onStart { emit(text) }

public fun TextInputEditText.doOnEditorAction(
    action: Int = EditorInfo.IME_ACTION_DONE,
    func: () -> Unit,
) {
    // Returning true consumes only the matching action; other actions return false and fall
    // through to default handling. This replaces any editor action listener set earlier.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == action) {
            func()
            true
        } else {
            false
        }
    }
}
