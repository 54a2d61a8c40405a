/*
 * Wraps an Int as an inline value that names one typography preset; the private constructor limits
 * instances to the companion constants.
 */
package ru.torbetra.kite.text

import androidx.compose.ui.text.TextStyle

@JvmInline
value class TypographyStyle private constructor(
    internal val value: Int,
) {
    companion object {
        /**
         * Int.MIN_VALUE marks the absent preset and keeps it distinct from the codes 0 to 3.
         */
        val Unspecified = TypographyStyle(Int.MIN_VALUE)
        val Normal = TypographyStyle(0)
        val Accent = TypographyStyle(1)
        val Numeric = TypographyStyle(2)
        val NumericAccent = TypographyStyle(3)

        internal val entries = listOf(
            Unspecified,
            Normal,
            Accent,
            Numeric,
            NumericAccent
        )
    }

    /**
     * Merges the preset's span into textStyle; Unspecified has no span, so textStyle comes back
     * unchanged.
     */
    fun apply(textStyle: TextStyle) = spanStyle?.let { textStyle.merge(it) } ?: textStyle

    override fun toString() = when (this) {
        Normal -> "Normal"
        Accent -> "Accent"
        Numeric -> "Numeric"
        NumericAccent -> "NumericAccent"
        else -> "Unspecified"
    }
}
