/*
 * Helpers of the card number field: the obfuscation that hides most of a card number, and the
 * offset mapping between the typed digits and the text shown with a space after every fourth
 * digit.
 */
package ru.torbetra.kite.input

import androidx.compose.ui.text.input.OffsetMapping

/** Turns a card number into the text shown instead of it. */
fun interface CardNumberObfuscation {
    operator fun invoke(original: String): String
}

/**
 * A digit offset maps to itself plus the spaces before it; a cursor right after a group stays
 * before that group's space, so a full 16-digit number (no trailing space) stays in range.
 */
internal object CardNumberOffsetMapping : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = offset + (offset - 1).coerceAtLeast(0) / 4

    override fun transformedToOriginal(offset: Int): Int = offset - offset / 5
}
