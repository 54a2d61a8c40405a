/*
 * Attaches one text watcher to many customer fields and removes it later. createWatcher wraps a
 * callback, and addWatcher and removeWatcher must receive the same watcher instance.
 */
package ru.torbetra.customer_info.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Один слушатель правок для всех полей покупателя: сообщает о каждом изменении текста
 */
object CustomerDataChangeWatcherHelper {

    fun createWatcher(onChanged: () -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Fires after every change of text, including text set by code, not only typed text.
        override fun afterTextChanged(s: Editable?) = onChanged()
    }

    fun addWatcher(fields: List<EditText>, watcher: TextWatcher) {
        fields.forEach { it.addTextChangedListener(watcher) }
    }

    fun removeWatcher(fields: List<EditText>, watcher: TextWatcher) {
        fields.forEach { it.removeTextChangedListener(watcher) }
    }
}
