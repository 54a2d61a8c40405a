/*
 * Defines a closed set of addon sizes as a value class over an Int: the private constructor means
 * only the companion constants can exist, and toString turns each back into its name.
 */
package ru.torbetra.kite.cell

@JvmInline
value class CellAddonSize private constructor(internal val value: Int) {

    companion object {

        internal val None: CellAddonSize = CellAddonSize(0)
        val Small: CellAddonSize = CellAddonSize(1)
        val Medium: CellAddonSize = CellAddonSize(2)
        val Large: CellAddonSize = CellAddonSize(3)

        internal val entries: List<CellAddonSize> = listOf(None, Small, Medium, Large)

    }

    /**
     * Any value not matching Small, Medium or Large prints as "None", which covers the internal
     * None constant (0).
     */
    override fun toString(): String {
        return when (value) {
            Small.value -> "Small"
            Medium.value -> "Medium"
            Large.value -> "Large"
            else -> "None"
        }
    }
}
