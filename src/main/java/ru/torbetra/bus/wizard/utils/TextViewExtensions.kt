/*
 * Extension that checks a TextView for visible, non-whitespace text.
 */
package ru.torbetra.bus.wizard.utils

import android.widget.TextView

/**
 * Returns true only when the text has at least one non-whitespace character, so null, "" and "   "
 * all give false, while " a " gives true.
 */
fun TextView.isNotEmpty(): Boolean {
    return text.isNullOrBlank().not()
}
