/*
 * Wraps an Int as an inline contrast level with two named values, Low as 0 and High as 1, plus an
 * IntList holding both.
 */
package ru.torbetra.kite.color

import androidx.collection.IntList
import androidx.collection.mutableIntListOf

@JvmInline
value class Contrast internal constructor(
    internal val value: Int,
) {
    override fun toString(): String = if (value == Low.value) "Low" else "High"

    companion object {
        val Low: Contrast = Contrast(0)
        val High: Contrast = Contrast(1)

        internal val values: IntList = mutableIntListOf(Low.value, High.value)
    }
}
