/*
 * Defines two cell styles as an Int value class and derives from each the vertical alignment used
 * for addons.
 */
package ru.torbetra.kite.cell

import androidx.compose.ui.Alignment

@JvmInline
value class CellStyle private constructor(private val value: Int) {

    companion object {
        val Default: CellStyle = CellStyle(0)
        val Alternative: CellStyle = CellStyle(1)

        internal val entries: List<CellStyle> = listOf(Default, Alternative)
    }

    /**
     * Default pins addons to the top of the cell; Alternative, the only other value, centers them
     * vertically.
     */
    @PublishedApi
    internal val addonAlignment: Alignment.Vertical
        get() = when (value) {
            Default.value -> Alignment.Top
            else -> Alignment.CenterVertically
        }

    override fun toString(): String {
        return when (value) {
            Default.value -> "Default"
            else -> "Alternative"
        }
    }
}
