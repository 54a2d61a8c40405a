/*
 * Lets only digits into a field: any other character typed or pasted is dropped.
 */
package ru.torbetra.train.wizard.mvp.main.order.common

import android.text.InputFilter
import android.text.Spanned

class DigitsInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        return if (digits.length == end - start) null else digits
    }
}
