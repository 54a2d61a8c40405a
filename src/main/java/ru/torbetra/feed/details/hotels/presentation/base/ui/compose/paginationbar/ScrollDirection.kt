/*
 * Two fixed directions carrying the integers -1 and 1; the private constructor allows no others.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose.paginationbar

public class ScrollDirection private constructor (public val value: Int) {
    public companion object {
        public val Forward: ScrollDirection = ScrollDirection(-1)
        public val Backward: ScrollDirection = ScrollDirection(1)
    }
}
