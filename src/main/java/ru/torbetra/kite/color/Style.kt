/*
 * Defines the two surface styles, OnWhite and OnGrey, as an int-backed value class. It also
 * provides a static composition local that defaults to OnWhite.
 */
package ru.torbetra.kite.color

import androidx.collection.IntList
import androidx.collection.mutableIntListOf
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@JvmInline
value class Style private constructor(internal val value: Int) {
    companion object {
        val OnWhite = Style(0)
        val OnGrey = Style(1)

        internal val values: IntList = mutableIntListOf(OnWhite.value, OnGrey.value)
    }

    /**
     * Any value other than OnWhite prints as OnGrey.
     */
    override fun toString(): String = when (this) {
        OnWhite -> "OnWhite"
        else -> "OnGrey"
    }
}

val LocalStyle: ProvidableCompositionLocal<Style> = staticCompositionLocalOf { Style.OnWhite }
