/*
 * Holds the shadow and placement options for the carousel's arrow buttons and gives them value
 * equality, so two configurations built with the same arguments compare and hash as equal.
 */
package ru.torbetra.kite.carousel

import ru.torbetra.kite.shadow.Shadow

/**
 * Configuration for the navigation arrows (the left and right scroll buttons) in a [Carousel].
 *
 * This class allows you to customize the visual style of the scroll buttons.
 *
 * @property shadow Optional shadow effect for the button.
 * @property isOutside If true, positions arrows partially outside the Carousel bounds.
 */
class CarouselScrollButtonConfiguration private constructor(
    internal val shadow: Shadow?,
    internal val isOutside: Boolean,
) {
    /**
     * Equality compares only the shadow and isOutside fields, so two separately created
     * configurations with matching values are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselScrollButtonConfiguration) return false
        if (shadow != other.shadow) return false
        return isOutside == other.isOutside
    }

    /**
     * Combines the same two fields used by equals, treating a null shadow as 0, so equal
     * configurations always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = shadow?.hashCode() ?: 0
        result = 31 * result + isOutside.hashCode()
        return result
    }

    companion object {
        /**
         * Stands in for the private constructor, so callers write
         * CarouselScrollButtonConfiguration() with defaults of no shadow and inside placement.
         */
        operator fun invoke(
            shadow: Shadow? = null,
            isOutside: Boolean = false,
        ) = CarouselScrollButtonConfiguration(shadow, isOutside)
    }
}
