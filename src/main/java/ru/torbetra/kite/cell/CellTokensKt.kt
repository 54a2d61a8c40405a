/*
 * Maps a cell size to a counter size: Small gets _400, every other size gets _500.
 */
@file:JvmName("CellTokensKt")

package ru.torbetra.kite.cell

import ru.torbetra.kite.counter.CounterSize

@PublishedApi
internal val CellSize.counterSize: CounterSize
    get() {
        return when (this) {
            CellSize.Small -> CounterSize._400
            else -> CounterSize._500
        }
    }
