/*
 * Turns a review into the data that its list row shows.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers

import ru.torbetra.feed.ratings.presentation.model.items.ReviewData

interface ReviewDataMapper<in REVIEW> {
    fun map(review: REVIEW): ReviewData
}
