/*
 * Wraps an Int in an inline value class, so a text style is passed around as a plain number
 * without an allocation. The private constructor means only the nine companion constants, with
 * values 0 to 8, can exist. The raw numbers are also exposed as an IntList for code inside the
 * module.
 */
package ru.torbetra.kite.cell

import androidx.collection.IntList
import androidx.collection.mutableIntListOf

/**
 * Style of the text for the [LabelValueList].
 */
@JvmInline
value class LabelValueStyle private constructor(internal val value: Int) {

    /**
     * The when compares against the companion constants, and anything the first eight branches
     * miss falls to else. That is correct only because the private constructor leaves value 8 as
     * the one remaining case.
     */
    override fun toString(): kotlin.String {
        return when (this) {
            ParagraphSmall -> "ParagraphSmall"
            ParagraphMedium -> "ParagraphMedium"
            ParagraphMediumCompact -> "ParagraphMediumCompact"
            ParagraphLarge -> "ParagraphLarge"
            ParagraphLargeCompact -> "ParagraphLargeCompact"
            HeaderSmall -> "HeaderSmall"
            HeaderMedium -> "HeaderMedium"
            HeaderLarge -> "HeaderLarge"
            else -> "HeaderXLarge"
        }
    }

    /**
     * Each constant's number matches its position in values, and that list keeps the same 0 to 8
     * order.
     */
    companion object {

        val ParagraphSmall = LabelValueStyle(value = 0)

        val ParagraphMedium = LabelValueStyle(value = 1)

        val ParagraphMediumCompact = LabelValueStyle(value = 2)

        val ParagraphLarge = LabelValueStyle(value = 3)

        val ParagraphLargeCompact = LabelValueStyle(value = 4)

        val HeaderSmall = LabelValueStyle(value = 5)

        val HeaderMedium = LabelValueStyle(value = 6)

        val HeaderLarge = LabelValueStyle(value = 7)

        val HeaderXLarge = LabelValueStyle(value = 8)

        /**
         * List of all values available for the [LabelValueStyle].
         */
        internal val values: IntList = mutableIntListOf(
            ParagraphSmall.value,
            ParagraphMedium.value,
            ParagraphMediumCompact.value,
            ParagraphLarge.value,
            ParagraphLargeCompact.value,
            HeaderSmall.value,
            HeaderMedium.value,
            HeaderLarge.value,
            HeaderXLarge.value,
        )
    }
}
