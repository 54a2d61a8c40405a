/*
 * Keeps one CellToken per combination of size, addon size and contrast, so repeated lookups reuse
 * the same instance. The nested maps are built on first access. The size and addon-size levels are
 * filled in advance, while the contrast level starts empty. getToken fills that level on demand by
 * calling CellToken's invoke.
 */
package ru.torbetra.kite.cell

import androidx.collection.MutableIntObjectMap

object CellTokens {
    // Nested maps keyed by cell size, addon size and contrast values
    private val cache: MutableIntObjectMap<MutableIntObjectMap<MutableIntObjectMap<CellToken>>> by
        lazy(mode = LazyThreadSafetyMode.NONE) {
            // The outer keys run from 0 up to each type's entry count. Lookups therefore assume
            // that every value property falls in that range.
            MutableIntObjectMap<MutableIntObjectMap<MutableIntObjectMap<CellToken>>>(
                initialCapacity = CellSize.entries.size
            ).also { cache ->
                (0..<CellSize.entries.size).forEach { sizeIndex ->
                    cache[sizeIndex] = MutableIntObjectMap<MutableIntObjectMap<CellToken>>(
                        initialCapacity = CellAddonSize.entries.size
                    ).also { addonSizes ->
                        (0..<CellAddonSize.entries.size).forEach { addonSizeIndex ->
                            addonSizes[addonSizeIndex] = MutableIntObjectMap<CellToken>(
                                initialCapacity = CellContrast.entries.size
                            )
                        }
                    }
                }
            }
        }

    fun getToken(
        cellSize: CellSize,
        addonSize: CellAddonSize,
        cellContrast: CellContrast
    ): CellToken {
        // The !! calls succeed only while the size and addon-size values index the levels filled
        // in advance. A missing contrast entry falls through to run, which builds the token,
        // stores it, and returns it.
        return cache[cellSize.value]!![addonSize.value]!![cellContrast.value] ?: run {
            val cellToken = CellToken(cellSize, addonSize, cellContrast)
            cache[cellSize.value]!![addonSize.value]!![cellContrast.value] = cellToken
            cellToken
        }
    }
}
