/*
 * Direction limited to two constants: Forward wraps -1, Backward wraps 1.
 */
package ru.torbetra.kite.paginationbar

@JvmInline
value class ScrollDirection private constructor(val value: Int) {
    companion object {
        val Forward = ScrollDirection(-1)
        val Backward = ScrollDirection(1)
    }
}
