/*
 * TextView helpers that resolve a TextUiModel into text, hide the view when it is missing or
 * blank, and filter clicks by selection state.
 */
package ru.torbetra.checkout.utils

import android.view.View
import android.widget.TextView
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

fun TextView.setTextAndVisibility(text: TextUiModel?) {
    val uiText = text.resolveOrEmpty(context)
    visibility = if (text == null || uiText.isBlank()) View.GONE else View.VISIBLE
    setText(uiText)
}

fun TextView.setOnTextWithLinksClickListener(listener: () -> Unit) {
    setOnClickListener {
        val selectionStart = this.selectionStart
        val selectionEnd = this.selectionEnd
        // Listener runs only when both selection ends are -1, meaning no selection exists.
        if (selectionStart == -1 && selectionEnd == -1) {
            listener()
        }
    }
}

fun TextView.setText(text: TextUiModel?) {
    setText(text?.resolve(context))
}
