/*
 * Pairs each hotel rating block with a fixed lowercase string key held in value.
 */
package ru.torbetra.feed.ratings.presentation.model

enum class HotelRatingBlock(val value: String) {
    RATING("rating"),
    ALL_REVIEWS("all"),
    ALL_BUTTON("all_button"),
    TAGS("tags")
}
