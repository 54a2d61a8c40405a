/*
 * Defines a closed set of cell contrast levels as an Int value class, translating each into the
 * matching LabelValueListContrast and its printable name.
 */
package ru.torbetra.kite.cell

@JvmInline
value class CellContrast private constructor(internal val value: Int) {

    companion object {

        val Plain: CellContrast = CellContrast(0)
        val Small: CellContrast = CellContrast(1)
        val Large: CellContrast = CellContrast(2)
        /**
         * Medium is stored as 3 and Large as 2, so numeric order differs from the Plain, Small,
         * Medium, Large order used in entries.
         */
        val Medium: CellContrast = CellContrast(3)

        internal val entries: List<CellContrast> = listOf(Plain, Small, Medium, Large)

    }

    /**
     * The else branch catches Large (2), so every constant maps to the like-named list contrast.
     */
    internal val labelValueListContrast: LabelValueListContrast
        get() = when (value) {
            Plain.value -> LabelValueListContrast.Plain
            Small.value -> LabelValueListContrast.Small
            Medium.value -> LabelValueListContrast.Medium
            else -> LabelValueListContrast.Large
        }

    override fun toString(): String {
        return when (value) {
            Plain.value -> "Plain"
            Small.value -> "Small"
            Medium.value -> "Medium"
            else -> "Large"
        }
    }
}
