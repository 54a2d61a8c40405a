/*
 * Input filters of passenger name fields.
 */
package ru.torbetra.core.presentation.util

import android.text.InputFilter
import android.text.Spanned
import ru.torbetra.core.ext.isCyrillic
import ru.torbetra.core.ext.isLatin
import ru.torbetra.core.ext.transliterateString

/** Lets through Latin and Cyrillic letters, hyphens and spaces only. */
object LatinCyrillicHyphenInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end)
        val allowed = input.filter { it.isLatin() || it.isCyrillic() || it == '-' || it == ' ' }
        return if (allowed.length == input.length) null else allowed
    }
}

/** Writes Cyrillic input in Latin letters, as train tickets spell names. */
object CyrillicLatinTransliterationFpkRulesFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end).toString()
        val latin = transliterateString(input)
        return if (latin == input) null else latin
    }
}
