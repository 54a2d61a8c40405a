/*
 * Encodes scroll direction as a signed unit that page arithmetic multiplies by a page count.
 */
package ru.torbetra.kite.carousel

/**
 * Represents the direction of scrolling within a [Carousel].
 *
 * This inline class is used to determine whether the carousel should scroll
 * towards the next item or back to the previous one.
 *
 * @property Forward Set the direction of scrolling to the next item.
 * @property Backward Set the direction of scrolling to the previous item.
 */
@JvmInline
value class CarouselScrollDirection private constructor(val value: Int) {
    companion object {
        /**
         * Forward is +1 and Backward is -1, so multiplying a page count by the value gives a
         * signed page offset.
         */
        val Forward = CarouselScrollDirection(value = 1)
        val Backward = CarouselScrollDirection(value = -1)
    }
}
