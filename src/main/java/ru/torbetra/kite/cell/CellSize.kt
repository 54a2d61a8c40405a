/*
 * Defines the three cell sizes as an Int value class; the private constructor allows only the
 * companion constants, and each translates into a LabelValueListSize and a name.
 */
package ru.torbetra.kite.cell

@JvmInline
value class CellSize private constructor(internal val value: Int) {

    companion object {

        val Small: CellSize = CellSize(0)
        val Medium: CellSize = CellSize(1)
        val Large: CellSize = CellSize(2)

        internal val entries: List<CellSize> = listOf(Small, Medium, Large)

    }

    /**
     * Only Large (2) reaches the else branch, so each size maps to the like-named list size.
     */
    internal val labelValueListSize: LabelValueListSize
        get() = when (value) {
            Small.value -> LabelValueListSize.Small
            Medium.value -> LabelValueListSize.Medium
            else -> LabelValueListSize.Large
        }

    override fun toString(): String {
        return when (value) {
            Small.value -> "Small"
            Medium.value -> "Medium"
            else -> "Large"
        }
    }

}
