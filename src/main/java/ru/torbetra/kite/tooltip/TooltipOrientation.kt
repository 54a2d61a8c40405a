/*
 * An inline class wrapping an Int, with a private constructor, so Horizontal and Vertical are its
 * only values.
 */
package ru.torbetra.kite.tooltip

@JvmInline
value class TooltipOrientation private constructor(private val value: Int) {

    companion object {
        val Horizontal = TooltipOrientation(0)
        val Vertical = TooltipOrientation(1)

        internal val entries = listOf(Horizontal, Vertical)
    }

    override fun toString() = if (this == Horizontal) "Horizontal" else "Vertical"
}
