/*
 * Pairs an input size with a list-item cell size as three fixed presets. The private constructor
 * limits values to these companion instances.
 */
package ru.torbetra.kite.suggest

import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.input.InputSize

public class SuggestFieldSize private constructor(
    internal val inputSize: InputSize,
    internal val itemSize: CellSize,
) {

    public companion object {
        public val _700: SuggestFieldSize = SuggestFieldSize(InputSize._700, CellSize.Medium)
        public val _600: SuggestFieldSize = SuggestFieldSize(InputSize._600, CellSize.Medium)
        public val _500: SuggestFieldSize = SuggestFieldSize(InputSize._500, CellSize.Small)
    }

    /**
     * Instances are compared by reference against the presets, and the last case covers _500.
     */
    override fun toString(): String = when (this) {
        _700 -> "700"
        _600 -> "600"
        else -> "500"
    }
}
