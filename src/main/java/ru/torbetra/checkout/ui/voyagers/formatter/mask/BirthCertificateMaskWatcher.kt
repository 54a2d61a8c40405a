/*
 * The birth certificate number's mask on its field: each change of the text is laid out anew by
 * BirthCertificateMask (its separators put in, e.g. "IVМЮ123456" reads "IV-МЮ 123456"), its
 * underscores coloured, and the caret put after the change.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class BirthCertificateMaskWatcher(private val editText: EditText) : TextWatcher {

    private var beforeText = ""
    private var start = 0
    private var count = 0
    private var isDeleting = false
    private var selfEdit = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!selfEdit) beforeText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (selfEdit) return
        this.start = start
        this.count = if (count < before) before - count else count
        isDeleting = count < before
    }

    override fun afterTextChanged(editable: Editable) {
        if (selfEdit) return
        val result = BirthCertificateMask.apply(beforeText, editable.toString(), isDeleting, start, count)
        if (result.formattedText == editable.toString()) return
        selfEdit = true
        editable.replace(0, editable.length, BirthCertificateMask.formatMaskCharColor(editText.context, result.formattedText))
        selfEdit = false
        editText.setSelection(result.caretPosition.coerceIn(0, editable.length))
    }
}
