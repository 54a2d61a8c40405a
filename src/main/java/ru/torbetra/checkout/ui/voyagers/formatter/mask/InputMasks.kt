/*
 * Puts one input mask on a form field at a time: installing a mask on a field first takes off the
 * one installed before, so rebinding a recycled row does not stack masks on its field.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.mask

import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField
import ru.torbetra.core.presentation.util.SafeMaskFormatWatcher

internal object InputMasks {

    private val installed = WeakHashMap<EditText, WeakReference<TextWatcher>>()

    /** Installs the digit mask written with underscores (e.g. "__.__.____"), or only removes the old mask when it is null. */
    fun install(field: RoundedInputField, pattern: String?) {
        val watcher = pattern?.let { SafeMaskFormatWatcher(MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots(it))) }
        install(field, watcher) { watcher?.installOn(it) }
    }

    /** Installs [watcher] (a mask of its own, applied to the text now), or only removes the old mask when it is null. */
    fun install(field: RoundedInputField, watcher: TextWatcher?, installOn: (EditText) -> Unit = { it.addTextChangedListener(watcher); watcher?.afterTextChanged(it.editableText) }) {
        val editText = field.editText
        installed.remove(editText)?.get()?.let(editText::removeTextChangedListener)
        if (watcher == null) return
        installOn(editText)
        installed[editText] = WeakReference(watcher)
    }
}
