/*
 * Picks whether a progress cell shows its bar above or below its list.
 */
package ru.torbetra.kite.progresscell

@JvmInline
value class ProgressCellBarPosition private constructor(private val value: Int) {

    override fun toString(): String {
        return when (this) {
            // Every value except Bottom prints as Top.
            Bottom -> "Bottom"
            else -> "Top"
        }
    }

    companion object {
        val Bottom = ProgressCellBarPosition(0)
        val Top = ProgressCellBarPosition(1)
    }
}
