/*
 * Text field that lays typed digits into a mask: each '#' of app:mask takes one digit, every
 * other mask character is written by the field itself, e.g. the mask "##.##.####" turns 01021990
 * into 01.02.1990. Until something is typed the field hints the mask with app:placeholder in the
 * digits' places.
 */
package ru.torbetra.core.presentation.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import ru.torbetra.core.R

class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mask: String = ""
    private var selfEdit = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText, defStyleAttr, 0)
        mask = array.getString(R.styleable.MaskedEditText_mask).orEmpty()
        val placeholder = array.getString(R.styleable.MaskedEditText_placeholder)?.firstOrNull()
        array.recycle()
        if (hint == null && placeholder != null) hint = mask.replace(INPUT_CHAR, placeholder)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                if (selfEdit || mask.isEmpty()) return
                val formatted = applyMask(s.toString())
                if (formatted != s.toString()) {
                    selfEdit = true
                    s.replace(0, s.length, formatted)
                    selfEdit = false
                }
            }
        })
    }

    private fun applyMask(text: String): String {
        val digits = text.filter(Char::isDigit)
        val out = StringBuilder()
        var next = 0
        for (maskChar in mask) {
            if (next >= digits.length) break
            if (maskChar == INPUT_CHAR) out.append(digits[next++]) else out.append(maskChar)
        }
        return out.toString()
    }

    private companion object {
        const val INPUT_CHAR = '#'
    }
}
