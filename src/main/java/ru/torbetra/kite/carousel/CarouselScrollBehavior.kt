/*
 * Identifies how a carousel moves between pages using one of three fixed instances, each wrapping
 * a distinct integer that is otherwise unreadable from outside.
 */
package ru.torbetra.kite.carousel

/**
 * Defines the navigation mode of the [Carousel].
 *
 * @property Default - Standard boundary-limited carousel.
 * @property Infinite - Enables bi-directional infinite loop.
 * @property InfiniteForwardDirection - Infinite loop restricted to forward progression.
 */
@JvmInline
value class CarouselScrollBehavior private constructor(
    @Suppress("unused")
    internal val value: Int,
) {
    companion object {
        val Default = CarouselScrollBehavior(value = 0)
        val Infinite = CarouselScrollBehavior(value = 1)
        val InfiniteForwardDirection = CarouselScrollBehavior(value = 2)

        /**
         * Converts a stored integer back into a behavior; any value other than 0, 1 or 2, such as
         * 7 or -1, falls back to Default rather than failing.
         */
        internal fun getByValue(value: Int): CarouselScrollBehavior {
            return when (value) {
                0 -> Default
                1 -> Infinite
                2 -> InfiniteForwardDirection
                else -> Default
            }
        }
    }
}
