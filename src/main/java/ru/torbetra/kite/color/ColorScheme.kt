/*
 * Wraps a scheme in an inlined Int, 0 for Light and 1 for Dark. The constructor is private, so
 * these two companion instances are the only values.
 */
package ru.torbetra.kite.color

import androidx.collection.IntList
import androidx.collection.mutableIntListOf

@JvmInline
public value class ColorScheme private constructor(
    internal val value: Int
) {

    override fun toString(): String {
        return if (this == Light) "Light" else "Dark"
    }

    public companion object {
        public val Light: ColorScheme = ColorScheme(0)
        public val Dark: ColorScheme = ColorScheme(1)
        internal val values: IntList = mutableIntListOf(Light.value, Dark.value)
    }

}
